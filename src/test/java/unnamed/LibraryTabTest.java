/*
 * Drives HomeActivity under Robolectric against a local tour repository that TourRepoServer serves
 * from the cache directory. Setup writes two tours at the repository root and one under its poly
 * folder, reports a network and marks the feature highlights as shown. Each test then calls serve,
 * opens an inner tab through openLibrary and polls the views' text with await. The My tours tests
 * call signIn first, and the signed-out test checks the prompt instead. Teardown stops the
 * activity, unregisters the download manager from the EventBus and stops the server, so every test
 * must have called serve.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.DiscoverTest.await;
import static unnamed.DiscoverTest.texts;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.vr.expeditions.R;
import com.google.vr.expeditions.home.activity.HomeActivity;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The Library tab (Library and My tours) over the local tour repository and its Poly service. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTabTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private File repo;
  private TourRepoServer server;
  private ActivityController<HomeActivity> controller;

  @Before
  public void start() throws Exception {
    // Gives the ConnectivityManager shadow an active, connected Wi-Fi network for every test.
    shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
        .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    repo = new File(context.getCacheDir(), "repo");
    TourRepoServer.writeTour(repo, "rome", "forum");
    TourRepoServer.writeTour(repo, "paris", "louvre");
    // The poly folder's tour, my_asset, is the one the My tours tests wait for.
    TourRepoServer.writeTour(new File(repo, "poly"), "my_asset", "pano_a");
    // Written before any activity is built, because setup runs ahead of each test's openLibrary.
    ExpeditionsPrefs.getGlobalPrefs(context).edit()
        .putBoolean("pref_key_has_shown_homescreen_feature_highlights", true).apply();
  }

  @After
  public void stop() {
    // The controller is still null when a test fails before openLibrary builds the activity.
    if (controller != null) {
      controller.pause().stop().destroy();
    }
    // The default EventBus is process-wide, so without this the manager's registration would carry
    // into the next test.
    EventBus.getDefault().unregister(TourDownloadManager.getInstance(context));
    server.stop();
  }

  private void serve() throws Exception {
    server = TourRepoServer.startFor(context, repo);
    CacheManager.initialize(context);
    // Clears the static manager left over from an earlier test, after the cache is initialized
    // against this test's server.
    TourDownloadManager.instance = null;
  }

  private void signIn() {
    Account teacher = new Account("teacher@example.com", "com.google");
    shadowOf(AccountManager.get(context)).addAccount(teacher);
    // The account name is saved as both values, matching the account just added to the
    // AccountManager shadow.
    ExpeditionsPrefs.saveAccount(context, Optional.of(teacher.name), Optional.of(teacher.name));
  }

  /** The shown view with this text. */
  static View shown(View view, String text) {
    // A depth-first search that returns the first visible TextView whose text matches, in child
    // order, or null when none matches.
    if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = shown(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Home's Library tab, on the given inner tab; returns the Library tab's view. */
  private View openLibrary(int tab) {
    controller = Robolectric.buildActivity(HomeActivity.class).setup();
    controller.get().findViewById(R.id.home_action_library).performClick();
    // Idling runs the pending fragment work, so the fragment can be found by its tag on the next
    // line.
    shadowOf(Looper.getMainLooper()).idle();
    View library = ((LibraryTabsFragment) controller.get().am().a("library_fragment_tag")).getView();
    // Clicks the inner tab whose label is the given string resource, for example library_tab_name.
    shown(library, context.getString(tab)).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return library;
  }

  @Test
  public void libraryListsTheToursDownloadedHereAndIsEmptyUntilThen() throws Exception {
    serve();
    TourDownloadManager manager = TourDownloadManager.getInstance(context);
    // The tour list is queried and the test waits until rome is known, so its download on a later
    // line can start.
    manager.queryTours(edh.a(TourKind.TOUR_REPO));
    await(() -> manager.tourInfos.getScene("rome") != null);
    View library = openLibrary(R.string.library_tab_name);
    String empty = context.getString(R.string.library_empty_message);
    await(() -> texts(library).contains(empty));

    // Only rome is downloaded, so paris, which the repository also serves, must stay absent from
    // the Library list.
    TourUris.download(context, "rome");
    await(() -> texts(library).contains("rome"));
    assertFalse(texts(library).contains("paris"));
    assertFalse(texts(library).contains(empty));
  }

  @Test
  public void myToursListsTheAccountsPolyToursAndPullReloads() throws Exception {
    signIn();
    serve();
    View library = openLibrary(R.string.my_tours_tab_name);
    await(() -> texts(library).contains("my_asset"));

    // new_asset is written only after the first listing, so it can appear only if the pull reloads
    // the list.
    TourRepoServer.writeTour(new File(repo, "poly"), "new_asset", "pano_b");
    SwipeRefreshLayout pull = library.findViewById(R.id.swipe_refresh);
    long now = SystemClock.uptimeMillis();
    // A touch down at y 0 and an up at y 1000 with the same timestamps form the pull gesture.
    pull.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
    pull.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 1000, 0));
    await(() -> texts(library).contains("new_asset"));
  }

  @Test
  public void openingAMyToursTourDownloadsAndOpensIt() throws Exception {
    signIn();
    serve();
    View library = openLibrary(R.string.my_tours_tab_name);
    await(() -> texts(library).contains("my_asset"));
    ViewGroup list = library.findViewById(R.id.poster_card_list);
    // Clicks the card whose card_title reads my_asset and skips children that have no title view.
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView title = list.getChildAt(i).findViewById(R.id.card_title);
      if (title != null && title.getText().toString().equals("my_asset")) {
        list.getChildAt(i).performClick();
      }
    }
    HomeActivity home = controller.get();
    // The dialog's primary button comes first and the summary's open button second, and each one
    // is awaited before it is clicked.
    await(() -> home.findViewById(R.id.dialog_primary_button) != null);
    home.findViewById(R.id.dialog_primary_button).performClick();
    await(() -> home.findViewById(R.id.summary_open_button).isShown());
    home.findViewById(R.id.summary_open_button).performClick();
    await(() -> shadowOf(home).peekNextStartedActivity() != null);
    // The started activity's tour id must be my_asset carrying the poly prefix.
    assertEquals(FileUtil.addPolyPrefix("my_asset"),
        shadowOf(home).getNextStartedActivity().getStringExtra("extra_key_tour_id"));
  }

  @Test
  public void myToursSignedOutPromptOpensTheDrawer() throws Exception {
    serve();
    View library = openLibrary(R.string.my_tours_tab_name);
    // While signed out, the content view is gone and the sign-in prompt is what can be clicked.
    assertEquals(View.GONE, library.findViewById(R.id.content_view).getVisibility());
    library.findViewById(R.id.sign_in_prompt).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    HomeActivity home = controller.get();
    assertTrue(home.getDrawerLayout().e(home.getDrawerLayout().b(Gravity.START)));
  }
}
