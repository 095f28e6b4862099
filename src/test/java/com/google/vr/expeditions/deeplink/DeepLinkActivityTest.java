/*
 * Serves tours from a local repository, then opens view_tour links in DeepLinkActivity and checks
 * which activity it starts and with what extras. Each test builds the repository and server before
 * and stops them after, clearing the download manager's static instance so one test's manager does
 * not carry into the next. The next activity can start only after later work, so opening a link
 * polls until something starts.
 */
package com.google.vr.expeditions.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.google.vr.expeditions.R;
import com.google.vr.expeditions.home.activity.HomeActivity;

import java.io.File;
import java.io.IOException;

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

import unnamed.CacheManager;
import unnamed.ExpeditionsPrefs;
import unnamed.TourDownloadManager;
import unnamed.TourRepoServer;

/**
 * view_tour links, as a browser sends them or through DeepLinkActivity's own intent, against the
 * local tour repository.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private TourRepoServer server;

  @Before
  public void start() throws IOException {
    File repo = new File(context.getCacheDir(), "repo");
    TourRepoServer.writeTour(repo, "tour_one", "pano_a");
    // The poly asset lives in a poly subfolder of the same repository, which the __POLY__ link
    // test fetches.
    TourRepoServer.writeTour(new File(repo, "poly"), "asset_one", "pano_b");
    server = TourRepoServer.startFor(context, repo);
    CacheManager.initialize(context);
    // Clears the static download manager left by an earlier test.
    TourDownloadManager.instance = null;
  }

  @After
  public void stop() {
    // Unregistering the test's download manager from the default EventBus keeps it from receiving
    // events posted by later tests.
    EventBus.getDefault().unregister(TourDownloadManager.instance);
    server.stop();
  }

  /** Opens the link in DeepLinkActivity and returns the activity it starts. */
  private Intent open(String link) throws InterruptedException {
    return open(new Intent(context, DeepLinkActivity.class).setData(Uri.parse(link)));
  }

  private Intent open(Intent intent) throws InterruptedException {
    ActivityController<DeepLinkActivity> controller = Robolectric.buildActivity(DeepLinkActivity.class, intent).setup();
    Activity activity = controller.get();
    Intent next = null;
    // Up to 500 rounds of idling and 20 ms sleeps, about ten seconds, waiting for DeepLinkActivity
    // to start something; the assert fails with a message if nothing does.
    for (int i = 0; i < 500 && next == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      next = shadowOf(activity).getNextStartedActivity();
      if (next == null) {
        Thread.sleep(20);
      }
    }
    assertNotNull("nothing started", next);
    // Stopping moves the activity through onStop before the next open builds a fresh one.
    controller.stop();
    return next;
  }

  @Test
  public void aBrowsersTourLinkReachesTheAppAndOpensTheTour() throws Exception {
    Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://tours.example/view_tour/tour_one"))
        .addCategory(Intent.CATEGORY_BROWSABLE);
    // The browsable view intent resolves through the manifest to whichever activity claims the
    // link, and the intent it starts is then replayed into DeepLinkActivity.
    ActivityInfo target = context.getPackageManager().resolveActivity(browser, 0).activityInfo;
    @SuppressWarnings("unchecked")
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(target.name);
    Activity startup = Robolectric.buildActivity(type, browser.setClassName(context, target.name)).setup().get();
    Intent home = open(shadowOf(startup).getNextStartedActivity());
    assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    ExpeditionsPrefs.getGlobalPrefs(context).edit()
        .putBoolean("pref_key_has_shown_homescreen_feature_highlights", true).apply();
    HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    // The tour summary appears only after loading, so the loop idles and sleeps until its title
    // view exists, for about ten seconds at most.
    for (int i = 0; i < 500 && activity.findViewById(R.id.summary_title) == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertEquals("tour_one", ((TextView) activity.findViewById(R.id.summary_title)).getText().toString());
  }

  @Test
  public void aLinkOpenedAfterToursLoadedOpensTheTour() throws Exception {
    // The first open loads the tours; the second, with them loaded, is expected to carry the tour
    // id.
    open("https://tours.example/view_tour/tour_one");
    assertEquals("tour_one", open("https://tours.example/view_tour/tour_one").getStringExtra("extra_key_tour_id"));
  }

  @Test
  public void aWordForTheSceneNumberFallsBackToTheFirstScene() throws Exception {
    // On Wi-Fi the tour downloads at once and opens when done; later it opens straight away.
    shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
        .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    String link = "https://tours.example/view_tour/tour_one/first";
    // Both opens resolve the word to pano_a, the tour's first and only pano.
    assertEquals("pano_a", open(link).getStringExtra("extra_key_pano_id"));
    assertEquals("pano_a", open(link).getStringExtra("extra_key_pano_id"));
  }

  @Test
  public void polyTourLinkFetchesTheTourThenOpensHome() throws Exception {
    Intent home = open("https://tours.example/view_tour/__POLY__asset_one");
    assertEquals("com.google.vr.expeditions.home.activity.HomeActivity", home.getComponent().getClassName());
    // The __POLY__ prefix stays in the tour id handed to HomeActivity.
    assertEquals("__POLY__asset_one", home.getStringExtra("extra_key_tour_id"));
  }

  @Test
  public void badLinkGoesBackToTheStart() throws Exception {
    // A view_tour link without a tour id returns to the startup activity.
    assertEquals("com.google.vr.expeditions.home.startup.ExpeditionsStartupActivity",
        open("https://tours.example/view_tour").getComponent().getClassName());
  }

  @Test
  public void unknownLinkGoesBackToTheStart() throws Exception {
    // So does a path other than view_tour.
    assertEquals("com.google.vr.expeditions.home.startup.ExpeditionsStartupActivity",
        open("https://tours.example/unknown/tour_one").getComponent().getClassName());
  }
}
