/*
 * Starts the home screen in Robolectric against a local tour repository server and reads back
 * which texts the Discover fragment's lists show. start() marks Wi-Fi as connected, writes a
 * "rome" tour with scene "forum" and a "paris" tour with scene "louvre" into the cache directory,
 * and starts the server over that directory. It also clears the download manager's static
 * instance. stop() tears down the screen, unregisters that manager from the event bus and stops
 * the server. Some tests edit repository files (tags, build_status) before open() starts the
 * screen. The tests poll with await, which advances both the main looper and the real clock.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.vr.expeditions.R;
import com.google.vr.expeditions.home.activity.HomeActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The Discover tab (SearchFragment2) over the local tour repository. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * Reassigned when a test restarts the server, so stop() always stops the current instance.
   */
  private TourRepoServer server;
  private ActivityController<HomeActivity> controller;

  @Before
  public void start() throws Exception {
    // Reports an active, connected Wi-Fi network through the shadowed ConnectivityManager before
    // any screen is built.
    shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
        .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    // Each tour gets exactly one scene; the "1 scene" assertion below depends on that.
    File repo = new File(context.getCacheDir(), "repo");
    TourRepoServer.writeTour(repo, "rome", "forum");
    TourRepoServer.writeTour(repo, "paris", "louvre");
    server = TourRepoServer.startFor(context, repo);
    CacheManager.initialize(context);
    // The static instance is cleared before each test; stop() later unregisters whatever
    // getInstance returns at that point.
    TourDownloadManager.instance = null;
  }

  @After
  public void stop() {
    // Null only if building the screen failed or never happened; the lifecycle then runs in pause,
    // stop, destroy order.
    if (controller != null) {
      controller.pause().stop().destroy();
    }
    EventBus.getDefault().unregister(TourDownloadManager.getInstance(context));
    server.stop();
  }

  /**
   * Gives up after 1500 rounds of 20 ms looper time plus a 20 ms real sleep, so at least about 30
   * s of real time. The condition is checked once more after the loop, so a success on the last
   * round still passes.
   */
  static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      Thread.sleep(20);
    }
    assertTrue("timed out", done.getAsBoolean());
  }

  /**
   * Depth-first and in child order. A TextView counts only while isShown(), which also requires
   * every ancestor to be visible. Views that are neither TextViews nor groups add nothing.
   */
  static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    if (view instanceof TextView && view.isShown()) {
      texts.add(((TextView) view).getText().toString());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return texts;
  }

  /** Home with its Discover tab, once the catalog's tours are shown. */
  private SearchFragment2 open() throws InterruptedException {
    controller = Robolectric.buildActivity(HomeActivity.class).setup();
    SearchFragment2 discover =
        (SearchFragment2) controller.get().am().a("discover_fragment_tag");
    // "paris" appearing in the grid is taken as the sign that the catalog has loaded.
    await(() -> texts(discover.recentListView).contains("paris"));
    return discover;
  }

  private static void type(SearchFragment2 discover, String query) {
    discover.searchView.c();
    discover.searchView.i.setText(query);
    // Runs main-looper work posted within 50 ms of the text change; callers still poll for the
    // filtered result.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
  }

  @Test
  public void gridShowsTheCatalogsToursWithTheirSceneCounts() throws Exception {
    List<String> shown = texts(open().recentListView);
    assertTrue(shown.toString(), shown.contains("rome") && shown.contains("paris"));
    // Each seeded tour has a single scene, so its card reads "1 scene".
    assertTrue(shown.toString(), shown.contains("1 scene"));
  }

  @Test
  public void searchingASceneNameFindsItsTour() throws Exception {
    SearchFragment2 discover = open();
    // "forum" is a scene name in rome and not a tour title; the await needs rome present and paris
    // absent in the same check.
    type(discover, "forum");
    await(() -> texts(discover.searchListView).contains("rome")
        && !texts(discover.searchListView).contains("paris"));
  }

  @Test
  public void aTagFromTheToursTagsNarrowsTheGrid() throws Exception {
    // Tags are written before open(), so the first catalog load already carries them. The chip
    // awaited below reads "history", not "c:history".
    tag("rome", "c:history");
    tag("paris", "c:art");
    SearchFragment2 discover = open();
    await(() -> texts(discover.recentListView).contains("history"));
    ((View) LibraryTabTest.shown(discover.recentListView, "history").getParent()).performClick();
    // Clicking the history chip's parent must drop paris, which only has the "c:art" tag.
    await(() -> !texts(discover.recentListView).contains("paris"));
    assertTrue(texts(discover.recentListView).contains("rome"));
  }

  @Test
  public void aBuildTheCatalogBlocksIsAskedToUpdateAndItsExitLeaves() throws Exception {
    // Writes "2" into the repository's build_status before the screen starts. The test then
    // expects a dialog whose negative button finishes the activity.
    Files.write(new File(context.getCacheDir(), "repo/build_status").toPath(), "2".getBytes());
    open();
    await(() -> ShadowDialog.getLatestDialog() != null);
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    // Runs the work the button click posted before isFinishing is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(controller.get().isFinishing());
  }

  /** Adds a tag to the repository's tour. */
  private void tag(String tourId, String tag) throws IOException {
    Path file = new File(context.getCacheDir(), "repo/" + tourId + "/tour.pb").toPath();
    ProtoBuilder builder = ProtoBase.parseFrom(TourMetadata.DEFAULT_INSTANCE, Files.readAllBytes(file)).toBuilder();
    // copyOnWrite comes before any direct edit of builder.instance, the order every builder edit
    // in these tests follows.
    builder.copyOnWrite();
    TourMetadata tour = (TourMetadata) builder.instance;
    // tags is replaced with ProtoBase.mutableCopy before the add, so the add goes to that copy.
    tour.tags = ProtoBase.mutableCopy(tour.tags);
    tour.tags.add(tag);
    // Overwrites tour.pb in place; the running server serves from this same directory.
    Files.write(file, builder.build().toByteArray());
  }

  @Test
  public void typingFiltersTheSearchGrid() throws Exception {
    SearchFragment2 discover = open();
    // "rom" is a prefix of rome only, so paris must leave the search list.
    type(discover, "rom");
    await(() -> !texts(discover.searchListView).contains("paris"));
    assertTrue(texts(discover.searchListView).contains("rome"));
  }

  @Test
  public void aSearchThatOpensATourIsOfferedAgain() throws Exception {
    Account teacher = new Account("teacher@example.com", "com.google");
    shadowOf(AccountManager.get(context)).addAccount(teacher);
    ExpeditionsPrefs.saveAccount(context, Optional.of(teacher.name), Optional.of(teacher.name));
    // The server is restarted with the same repository after the account is saved and the
    // AccountManager knows it.
    server.stop();
    server = TourRepoServer.startFor(context, new File(context.getCacheDir(), "repo"));
    SearchFragment2 discover = open();
    type(discover, "rom");
    await(() -> !texts(discover.searchListView).contains("paris"));
    cardTitled(discover.searchListView, "rome").performClick();
    // The card opens the tour's summary over home.
    await(() -> controller.get().am().b(R.id.tour_summary_fragment_container) != null);
    assertEquals("rome", ((TextView) controller.get().findViewById(R.id.summary_title)).getText());

    // After a search opened a tour, typing "r" must offer the earlier query "rom" in the search
    // list.
    type(discover, "r");
    await(() -> texts(discover.searchListView).contains("rom"));
  }

  @Test
  public void aCatalogErrorShowsASnackbar() throws Exception {
    // With the server stopped before the screen is built, the catalog load fails. The message is
    // searched across the whole decor view because the snackbar is not inside the fragment's
    // lists.
    server.stop();
    controller = Robolectric.buildActivity(HomeActivity.class).setup();
    HomeActivity host = controller.get();
    String message = context.getString(R.string.tours_load_error_message);
    await(() -> texts(host.getWindow().getDecorView()).contains(message));
  }

  /** The card view (the holder's item view) whose title is the given text. */
  private static View cardTitled(View list, String title) {
    // Only direct children of the list are checked and the first match wins; no match throws an
    // AssertionError naming the title.
    ViewGroup group = (ViewGroup) list;
    for (int i = 0; i < group.getChildCount(); i++) {
      View card = group.getChildAt(i);
      TextView titleView = card.findViewById(R.id.card_title);
      if (titleView != null && titleView.getText().toString().equals(title)) {
        return card;
      }
    }
    throw new AssertionError("no card " + title);
  }
}
