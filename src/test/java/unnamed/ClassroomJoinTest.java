/*
 * Drives HomeActivity's Classroom tab against a real GuideServer2 run on a second Context in the
 * same JVM, which the tab finds through the JVM-wide NSD registry. serveGuide signs in and
 * registers the guide, then blocks until a probe browser sees it. openJoinTab builds home and
 * switches to the classroom tab. waitFor polls a condition while advancing the main looper, since
 * discovery, connections and downloads run on other threads. onWifi and stop shut the session
 * server down and onWifi clears the connection manager, so one test's guide or connection does not
 * carry over into the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.vr.expeditions.R;
import com.google.vr.expeditions.common.events.GuideBroadcastingEvent;
import com.google.vr.expeditions.home.activity.HomeActivity;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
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
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * Home's Classroom tab on an explorer device: Join, with a guide device serving a session over
 * loopback in the same JVM (its own preferences, as in ExplorerSessionTest), and Tours.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassroomJoinTest {
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * The guide runs on the same application but reads and writes preferences of its own, so its
   * account does not become this explorer's.
   */
  private final Context guideDevice = new OtherDevice(context, "guide");
  private ActivityController<HomeActivity> controller;

  /** Another device (a guide, an explorer): the same application, with preferences of its own. */
  static final class OtherDevice extends ContextWrapper {
    private final String device;

    OtherDevice(Context base, String device) {
      super(base);
      this.device = device;
    }

    @Override
    public Context getApplicationContext() {
      // Returning this keeps code that calls getApplicationContext on this device's preferences
      // rather than the shared application's.
      return this;
    }

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
      // The device name prefixes each preference file: for the guide, "settings" becomes
      // "guide_settings".
      return super.getSharedPreferences(device + "_" + name, mode);
    }
  }

  @Before
  public void onWifi() {
    // Another test's screens may have left a session server or a connection manager of an earlier
    // application behind.
    GuideServer2.shutdown();
    // Cleared so the next getInstance builds a manager for this test's application.
    GuideConnectionManager.instance = null;
    // Reports a connected Wi-Fi network as the active one to any code that asks the
    // ConnectivityManager.
    shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
        .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
  }

  @After
  public void stop() {
    if (controller != null) {
      // Takes home through its whole teardown so its discovery and views end before the next test.
      controller.pause().stop().destroy();
    }
    GuideServer2.shutdown();
  }

  /** A signed-in guide broadcasting its session. */
  private GuideServer2 serveGuide() throws Exception {
    ExpeditionsPrefs.saveAccount(guideDevice, Optional.of("teacher-1"), Optional.of("Ms Rivera"));
    GuideServer2 guide = GuideServer2.getInstance(guideDevice);
    guide.running = true;
    guide.reregisterService();
    // Once another browser finds it, the guide's registration is done; the broadcasting state it
    // posted belongs to the guide device, not to this explorer.
    CountDownLatch found = new CountDownLatch(1);
    // The explorer's own NsdManager is used; the registry shared across the JVM lets it see the
    // guide's registration.
    NsdManager nsd = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
    NsdManager.DiscoveryListener probe = new NsdManager.DiscoveryListener() {
      @Override public void onDiscoveryStarted(String type) {}
      @Override public void onDiscoveryStopped(String type) {}
      @Override public void onStartDiscoveryFailed(String type, int error) {}
      @Override public void onStopDiscoveryFailed(String type, int error) {}
      @Override public void onServiceLost(NsdServiceInfo service) {}
      @Override public void onServiceFound(NsdServiceInfo service) {
        found.countDown();
      }
    };
    // The trailing dot makes no difference, since the shadow drops one trailing dot before
    // comparing types.
    nsd.discoverServices("_googexpeditions._tcp.", NsdManager.PROTOCOL_DNS_SD, probe);
    // The five-second cap turns a guide that never registers into a failure instead of a hang.
    assertTrue(found.await(5, TimeUnit.SECONDS));
    // Stopped so the probe hears nothing during the test that follows.
    nsd.stopServiceDiscovery(probe);
    EventBus.getDefault().removeStickyEvent(GuideBroadcastingEvent.class);
    return guide;
  }

  /** Home, switched to its Classroom tab, which opens on Join. */
  static ActivityController<HomeActivity> openJoinTab() {
    // No feature highlight overlay over home.
    ExpeditionsPrefs.getGlobalPrefs(RuntimeEnvironment.getApplication()).edit()
        .putBoolean("pref_key_has_shown_homescreen_feature_highlights", true).apply();
    ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
    home.get().findViewById(R.id.home_action_classroom).performClick();
    // Idling runs the tab switch posted to the main looper, so the Join tab is in place on return.
    shadowOf(Looper.getMainLooper()).idle();
    return home;
  }

  private HomeActivity showJoinTab() {
    controller = openJoinTab();
    return controller.get();
  }

  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // At most 400 rounds of 30 ms real sleep and 20 ms of main-looper time, about 12 s of wall
    // time and 8 s of looper time, before the condition is checked one last time.
    for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
      Thread.sleep(30);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
    // If the condition never held, the test fails here.
    assertTrue(condition.getAsBoolean());
  }

  @Test
  public void listsTheGuideFoundOnTheNetwork() throws Exception {
    serveGuide();
    HomeActivity host = showJoinTab();
    RecyclerView guides = host.findViewById(R.id.guide_recycler);
    // The card appears only after discovery and resolution on other threads reach the main looper.
    waitFor(() -> guides.getChildCount() == 1);

    View card = guides.getChildAt(0);
    assertEquals("Ms Rivera", ((TextView) card.findViewById(R.id.guide_card_name)).getText());
    GuideServiceInfo found = GuideConnectionManager.instance.getGuides().get(0);
    assertTrue(found.getGuideId() >= 0);
    assertEquals("Guide ID " + GuideIdCalculator.format(found.getGuideId()),
        ((TextView) card.findViewById(R.id.guide_card_id)).getText().toString());
    // With a guide listed, the no-guide prompt stays hidden.
    assertEquals(View.GONE, host.findViewById(R.id.prompt_container).getVisibility());
  }

  @Test
  public void tappingAGuideJoinsItAndItsFirstSceneOpensTheExplorer() throws Exception {
    GuideServer2 guide = serveGuide();
    HomeActivity host = showJoinTab();
    RecyclerView guides = host.findViewById(R.id.guide_recycler);
    waitFor(() -> guides.getChildCount() == 1);

    guides.getChildAt(0).performClick();
    // Joined: the guide counts this explorer, and the joined screen covers the classroom.
    waitFor(() -> guide.store.getExplorerIds().size() == 1
        && host.findViewById(R.id.close_dialog_button) != null
        && host.findViewById(R.id.close_dialog_button).isShown());

    // The scene is sent from the guide's side; the explorer opening is the effect checked.
    guide.setGuide(ExpeditionsIntents.createPanoReference("tour-1", "pano-1", 1));
    waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
    Intent started = shadowOf(host).getNextStartedActivity();
    assertEquals("com.google.vr.expeditions.explorer.immersive.ExplorerActivity",
        started.getComponent().getClassName());
  }

  @Test
  public void twoScenesBeforeTheExplorerOpensStartOneExplorerScreen() throws Exception {
    GuideServer2 guide = serveGuide();
    HomeActivity host = showJoinTab();
    RecyclerView guides = host.findViewById(R.id.guide_recycler);
    waitFor(() -> guides.getChildCount() == 1);
    guides.getChildAt(0).performClick();
    waitFor(() -> guide.store.getExplorerIds().size() == 1
        && host.findViewById(R.id.close_dialog_button) != null);

    // The connection thread hands each scene to the listener it holds at that moment.
    Request scene = ExpeditionsIntents.createPanoReference("tour-1", "pano-1", 1);
    // Both scenes are handed over from a thread other than main, and join makes sure both calls
    // finished before the main looper runs what they posted.
    Thread connection = new Thread(() -> {
      GuideConnectionManager.instance.listener.get().onSightIndicator(scene);
      GuideConnectionManager.instance.listener.get().onSightIndicator(scene);
    });
    connection.start();
    connection.join();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("com.google.vr.expeditions.explorer.immersive.ExplorerActivity",
        shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    // No second start follows, so the two scenes opened a single explorer screen.
    assertNull(shadowOf(host).getNextStartedActivity());
  }

  @Test
  public void anExplorerWithAnOlderAppIsToldToTheGuide() throws Exception {
    // This explorer has seen a guide build newer than its own.
    ProtoBuilder build = TourInfo2.DEFAULT_INSTANCE.createBuilder();
    build.copyOnWrite();
    TourInfo2 newer = (TourInfo2) build.instance;
    newer.count |= 1 | 2;
    newer.version = 1;
    newer.title = "99.0";
    // Saved on the explorer's context, not the guide's, so it is this explorer's record of a newer
    // build.
    ExpeditionsPrefs.saveLatestAppBuild(context, (TourInfo2) build.build());
    serveGuide();
    HomeActivity host = showJoinTab();
    RecyclerView guides = host.findViewById(R.id.guide_recycler);
    waitFor(() -> guides.getChildCount() == 1);

    guides.getChildAt(0).performClick();
    String older = context.getString(R.string.explorer_app_older);
    // The toast may come after the join is attempted over the network, so it is polled for.
    waitFor(() -> older.equals(ShadowToast.getTextOfLatestToast()));
  }

  @Test
  public void pullingDownRestartsDiscovery() throws Exception {
    serveGuide();
    HomeActivity host = showJoinTab();
    RecyclerView guides = host.findViewById(R.id.guide_recycler);
    waitFor(() -> guides.getChildCount() == 1);
    GuideDiscovery discovery = GuideConnectionManager.instance.guideList;
    // Kept so that after the pull an identity check can tell whether discovery was restarted.
    Object before = discovery.discoveryListener.b();

    SwipeRefreshLayout swipe = host.findViewById(R.id.guide_swipe_refresh);
    long now = SystemClock.uptimeMillis();
    // A 390-pixel downward drag at x 100, from y 10 to y 400, with one timestamp for all three
    // events.
    swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
    swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, 400, 0));
    swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 400, 0));
    assertTrue(swipe.b);
    shadowOf(Looper.getMainLooper()).idle();
    // A different object after the pull shows that discovery was restarted rather than left
    // running.
    assertNotSame(before, discovery.discoveryListener.b());

    // The spinner shows for at least 3 s, then the guides found again are listed.
    Thread.sleep(3000);
    waitFor(() -> !swipe.b);
    // Exactly one card: the guide found again, without a duplicate from the earlier discovery.
    assertEquals(1, guides.getChildCount());
  }

  @Test
  public void backLeavesTheJoinTabForTheEarlierTab() throws Exception {
    HomeActivity host = showJoinTab();
    host.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(host.am().a("discover_fragment_tag").isHidden());
  }

  @Test
  public void toursTabListsTheToursDownloadedHere() throws Exception {
    File repo = new File(context.getCacheDir(), "repo");
    // The repository holds two tours, but only rome is downloaded below; paris is there to show
    // that undownloaded tours stay off the list.
    TourRepoServer.writeTour(repo, "rome", "forum");
    TourRepoServer.writeTour(repo, "paris", "louvre");
    TourRepoServer server = TourRepoServer.startFor(context, repo);
    CacheManager.initialize(context);
    // Cleared so getInstance builds a manager for this context and this repository.
    TourDownloadManager.instance = null;
    TourDownloadManager manager = TourDownloadManager.getInstance(context);
    manager.queryTours(edh.a(TourKind.TOUR_REPO));
    // The download is started only after rome's metadata has arrived.
    waitFor(() -> manager.tourInfos.getScene("rome") != null);
    TourUris.download(context, "rome");
    waitFor(() -> manager.downloadedTourIds.contains("rome"));

    View classroom = showJoinTab().am().a("classroom_fragment_tag").getView();
    shown(classroom, context.getString(R.string.classroom_tab_tours)).performClick();
    waitFor(() -> shown(classroom, "rome") != null);
    // paris is in the repository but was never downloaded.
    assertNull(shown(classroom, "paris"));
    server.stop();
  }

  /** The shown text view with this text. */
  private static View shown(View view, String text) {
    if (view instanceof TextView) {
      // contentEquals compares the characters of any CharSequence, so styled text still matches; a
      // hidden view never matches.
      return view.isShown() && text.contentEquals(((TextView) view).getText()) ? view : null;
    }
    // Depth-first in child order; the first shown match wins, and a view that is neither a
    // TextView nor a ViewGroup yields null.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = shown(((ViewGroup) view).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  @Test
  public void menuOpensTroubleshooting() {
    HomeActivity host = showJoinTab();
    Toolbar toolbar = host.findViewById(R.id.classroom_toolbar);
    // performIdentifierAction returns true only when the item was handled.
    assertTrue(toolbar.getMenu().performIdentifierAction(R.id.classroom_menu_troubleshooting, 0));
    assertEquals("com.google.vr.expeditions.guide.troubleshooting.TroubleshootingActivity",
        shadowOf(host).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void showsThePromptWhenNoGuideIsFound() throws Exception {
    HomeActivity host = showJoinTab();
    // No guide was served in this test, so a second of main-looper time passes with nothing found.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

    assertEquals(View.VISIBLE, host.findViewById(R.id.prompt_container).getVisibility());
    assertEquals(View.GONE, host.findViewById(R.id.guide_recycler).getVisibility());
    // Pull to refresh stays enabled, so the user can search again from the prompt.
    assertTrue(host.findViewById(R.id.guide_swipe_refresh).isEnabled());
  }
}
