/*
 * Drives home's tour summary from start to finish against a tour repository served from the app
 * cache, on Wi-Fi. Setup writes two tours into the repository, serves them, resets the download
 * manager singleton, queries the catalog and waits for tour_one. Each test opens the summary
 * through showSummary or showDownloadedSummary and then taps its buttons. It checks the started
 * intents, the files on disk and the manager's state. Teardown destroys every activity a test
 * opened and stops the guide services and the server. It also clears static and bus state so the
 * next test starts fresh.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.vr.expeditions.R;
import com.google.vr.expeditions.common.events.GuideBroadcastingEvent;
import com.google.vr.expeditions.explorer.singleplayer.SinglePlayerActivity;
import com.google.vr.expeditions.guide.panoselector.PanoSelectorActivity;
import com.google.vr.expeditions.guide.panoselector.PlaceMarkersActivity;
import com.google.vr.expeditions.home.activity.HomeActivity;

import java.io.File;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The tour summary that home opens for a catalog tour from the local tour repository, on Wi-Fi. */
@RunWith(RobolectricTestRunner.class)
public class TourSummaryTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private TourRepoServer server;
  /**
   * A fresh singleton for each test, rebuilt in start because the static instance is cleared
   * there.
   */
  private TourDownloadManager manager;
  private ActivityController<HomeActivity> controller;
  /** The screen a test opened from the summary. */
  private ActivityController<?> opened;

  @Before
  public void start() throws Exception {
    File repo = new File(context.getCacheDir(), "repo");
    TourRepoServer.writeTour(repo, "tour_one", "pano_a", "pano_b");
    // The AR tests ask for tour_two, and only this writer adds a second tour to the repository.
    PanoSelectorActivityTest.writePointedArTour(repo);
    server = TourRepoServer.startFor(context, repo);
    CacheManager.initialize(context);
    // Without this, getInstance would hand back the previous test's manager, holding that test's
    // context and download state.
    TourDownloadManager.instance = null;
    manager = TourDownloadManager.getInstance(context);
    // The tests need an active Wi-Fi network so downloads start without the cellular prompt; the
    // mobile-data test switches it after the summary is shown.
    shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
        .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    manager.queryTours(edh.a(TourKind.TOUR_REPO));
    // The catalog fills in asynchronously, and every helper needs tour_one present before it can
    // load it.
    await(() -> manager.tourInfos.getScene("tour_one") != null);
  }

  @After
  public void stop() {
    // Teardown runs in reverse of what tests open, and each step is guarded because many tests
    // never create the connection or the opened screen.
    if (controller != null) {
      controller.pause().stop().destroy();
    }
    if (opened != null) {
      opened.pause().stop().destroy();
    }
    if (GuideConnectionManager.instance != null) {
      GuideConnectionManager.instance.connection.disconnectGuide();
      GuideConnectionManager.instance = null;
    }
    // The AR test pauses the choreographer, and it would stay paused into later tests.
    ShadowChoreographer.setPaused(false);
    GuideServer2.shutdown();
    // Sticky events outlive the test on the default bus, and the manager must stop receiving
    // events before it is dropped.
    EventBus.getDefault().removeStickyEvent(GuideBroadcastingEvent.class);
    EventBus.getDefault().unregister(manager);
    server.stop();
  }

  /**
   * Polls up to 500 times, idling the main looper and then sleeping 20 ms, so it waits at most
   * about 10 s. The last idle and check after the loop catch a condition that became true during
   * the final sleep. If it is still false, the test fails with the message timed out.
   */
  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue("timed out", done.getAsBoolean());
  }

  /**
   * This is where a downloaded tour lands, under the root of a TourStatusChecker on the same
   * context.
   */
  private File tourDir() {
    return new File(new TourStatusChecker(context).getRootDir(), "tour_one");
  }

  /** Opens the summary of the catalog's tour_one, bound once its view is there. */
  private HomeActivity showSummary() throws Exception {
    return showSummary("tour_one");
  }

  /**
   * Loads the tour's full info asynchronously and waits until the live value is set. It wraps that
   * value in a TourDataHelper and sets the highlights preference before setup, because setup runs
   * home's creation, which reads it. It then gives the tour to home and idles so the summary view
   * is bound.
   */
  private HomeActivity showSummary(String tourId) throws Exception {
    await(() -> manager.tourInfos.getScene(tourId) != null);
    ag live = manager.loadTourInfoAsync(tourId);
    await(() -> live.a() != null);
    TourDataHelper tour = new TourDataHelper((TourEntry3) live.a(), context);
    // No feature highlight overlay over home.
    ExpeditionsPrefs.getGlobalPrefs(context).edit()
        .putBoolean("pref_key_has_shown_homescreen_feature_highlights", true).apply();
    controller = Robolectric.buildActivity(HomeActivity.class).setup();
    HomeActivity home = controller.get();
    // As a tour card's tap hands the tour to home.
    home.onResult(tour);
    shadowOf(Looper.getMainLooper()).idle();
    return home;
  }

  private HomeActivity showDownloadedSummary() throws Exception {
    return showDownloadedSummary("tour_one");
  }

  /**
   * Downloads the tour first and waits until the manager lists it, so the summary opens in its
   * downloaded state, with the lead, explore and remove actions.
   */
  private HomeActivity showDownloadedSummary(String tourId) throws Exception {
    await(() -> manager.tourInfos.getScene(tourId) != null);
    TourUris.download(context, tourId);
    await(() -> manager.downloadedTourIds.contains(tourId));
    return showSummary(tourId);
  }

  private static String text(HomeActivity home, int id) {
    return ((TextView) home.findViewById(id)).getText().toString();
  }

  @Test
  public void showsTheTitleDescriptionAndSceneCount() throws Exception {
    HomeActivity home = showSummary();
    assertEquals("tour_one", text(home, R.id.summary_title));
    // The tour has no description, so the placeholder text shows; the scene count of 2 comes from
    // the two pano folders.
    assertEquals("No description", text(home, R.id.tour_name));
    assertEquals("VR tour", text(home, R.id.tour_type));
    assertEquals("2 scenes", text(home, R.id.stop_count));
    assertTrue(home.findViewById(R.id.dialog_primary_button).isEnabled());
  }

  @Test
  public void downloadEnqueuesTheTourAndThenOffersToOpenIt() throws Exception {
    HomeActivity home = showSummary();
    // The primary button starts the download. Once the progress container shows, tour.pb must be
    // on disk, and the open button reads Explore.
    home.findViewById(R.id.dialog_primary_button).performClick();
    await(() -> home.findViewById(R.id.summary_progress_container).getVisibility() == View.VISIBLE);
    assertTrue(new File(tourDir(), "tour.pb").isFile());
    assertEquals(View.GONE, home.findViewById(R.id.dialog_primary_button).getVisibility());
    assertEquals("Explore", text(home, R.id.summary_open_button));
  }

  @Test
  public void downloadOnMobileDataAsksFirst() throws Exception {
    HomeActivity home = showSummary();
    // The network is switched only after the summary is shown, so the click is the first place
    // where mobile data is seen.
    shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
        .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
    home.findViewById(R.id.dialog_primary_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Cancelling closes the dialog and leaves the download button as it was, so the tour can be
    // asked for again.
    ShadowDialog.getLatestDialog().findViewById(R.id.cellular_download_cancel).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    assertEquals(View.VISIBLE, home.findViewById(R.id.dialog_primary_button).getVisibility());

    home.findViewById(R.id.dialog_primary_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Confirming goes ahead with the download; the test then checks that the account flag is not
    // turned on.
    ShadowDialog.getLatestDialog().findViewById(R.id.cellular_download_confirm).performClick();
    await(() -> new File(tourDir(), "tour.pb").isFile());
    assertFalse(AccountPrefs.isFlagEnabled(context, ExpeditionsPrefs.getCurrentAccount(context)));
  }

  @Test
  public void leadingADownloadedTourBroadcastsAndOpensThePanoSelector() throws Exception {
    HomeActivity home = showDownloadedSummary();
    ExpeditionsPrefs.saveAccount(context, Optional.of("teacher-1"), Optional.of("Ms Rivera"));
    // The permissions are granted up front, so tapping lead starts the pano selector with no
    // prompt.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ArTourLauncher.PERMISSIONS);
    // This is the lead action of a downloaded tour.
    home.findViewById(R.id.summary_delete_button).performClick();
    await(() -> shadowOf(home).peekNextStartedActivity() != null);
    Intent next = shadowOf(home).getNextStartedActivity();
    assertEquals("com.google.vr.expeditions.guide.panoselector.PanoSelectorActivity",
        next.getComponent().getClassName());
    assertEquals("tour_one", next.getStringExtra("extra_key_tour_id"));
    assertTrue(FeatureFlags.isEnabled());
  }

  /** The user's answer to home's permission prompt, handed back as the platform does. */
  private static void answerPrompt(HomeActivity home, int result) {
    Intent prompt = shadowOf(home).getNextStartedActivity();
    assertArrayEquals(ArTourLauncher.PERMISSIONS,
        prompt.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
    shadowOf(home).receiveResult(prompt, Activity.RESULT_OK, new Intent()
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", ArTourLauncher.PERMISSIONS)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result, result}));
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void leadingAsksForThePermissionsAndOpensThePanoSelectorOnceGranted() throws Exception {
    HomeActivity home = showDownloadedSummary();
    ExpeditionsPrefs.saveAccount(context, Optional.of("teacher-1"), Optional.of("Ms Rivera"));
    // Refused: it stays put.
    home.findViewById(R.id.summary_delete_button).performClick();
    answerPrompt(home, -1);
    // A refusal starts nothing.
    assertNull(shadowOf(home).peekNextStartedActivity());
    // Asked again and granted: the session screen opens on that tap, once.
    home.findViewById(R.id.summary_delete_button).performClick();
    // The grant is also recorded on the shadow application, so later checks of the permissions
    // agree with the result sent.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ArTourLauncher.PERMISSIONS);
    answerPrompt(home, 0);
    await(() -> shadowOf(home).peekNextStartedActivity() != null);
    assertEquals("com.google.vr.expeditions.guide.panoselector.PanoSelectorActivity",
        shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    // The screen is started only once for the granted tap.
    assertNull(shadowOf(home).getNextStartedActivity());
  }

  @Test
  public void leadingAnArTourFirstShowsThePlaceMarkersScreenOnce() throws Exception {
    // Asked for by the preference, on a device with AR services and the camera allowed.
    ExpeditionsPrefs.setShouldShowPlaceMarkers(context, true);
    PanoSelectorActivityTest.arReadyDevice(context);
    HomeActivity home = showDownloadedSummary("tour_two");
    // The device already guides a session (its service registered), as when a second tour is led.
    ExpeditionsPrefs.saveAccount(context, Optional.of("teacher-1"), Optional.of("Ms Rivera"));
    GuideServer2 guide = GuideServer2.getInstance(context);
    // Marks the guide as already running and registers its service again. The wait for
    // FeatureFlags then makes sure this state is in place before the lead tap.
    guide.running = true;
    guide.reregisterService();
    await(FeatureFlags::isEnabled);
    home.findViewById(R.id.summary_delete_button).performClick();
    await(() -> shadowOf(home).peekNextStartedActivity() != null);
    Intent next = shadowOf(home).getNextStartedActivity();
    assertEquals("com.google.vr.expeditions.guide.panoselector.PlaceMarkersActivity",
        next.getComponent().getClassName());
    // Resolving the intent shows that the place-markers activity is declared where the app can
    // start it.
    assertNotNull(context.getPackageManager().resolveActivity(next, 0));

    PlaceMarkersActivity markers =
        Robolectric.buildActivity(PlaceMarkersActivity.class, next).setup().get();
    assertEquals("tour_two", markers.tourId);
    // Showing the screen once turns the preference off, so it is not shown again.
    assertFalse(ExpeditionsPrefs.getGlobalPrefs(context)
        .getBoolean("pref_key_should_show_place_markers_screen", true));
    markers.findViewById(R.id.markers_help_button).performClick();
    assertEquals("com.google.vr.expeditions.guide.panoselector.HelpWithMarkersActivity",
        shadowOf(markers).getNextStartedActivity().getComponent().getClassName());
    markers.findViewById(R.id.print_qr_button).performClick();
    File printed = new File(context.getCacheDir(), "print/Markers.pdf");
    byte[] pdf = context.getResources().openRawResource(R.raw.markers).readAllBytes();
    // The PDF is written asynchronously, so the test waits until its length matches the raw
    // resource before comparing bytes.
    await(() -> printed.length() == pdf.length);
    assertArrayEquals(pdf, java.nio.file.Files.readAllBytes(printed.toPath()));
  }

  @Test
  public void exploringAnArTourInArOpensTheSessionScreenInArHandHeld() throws Exception {
    PanoSelectorActivityTest.arReadyDevice(context);
    HomeActivity home = showDownloadedSummary("tour_two");
    // On an AR-ready device, an AR tour's open button offers AR.
    assertEquals("Explore in AR", text(home, R.id.summary_open_button));
    home.findViewById(R.id.summary_open_button).performClick();
    await(() -> shadowOf(home).peekNextStartedActivity() != null);
    // Frames come only as the clock moves, so the renderer view's frame polling ends each idle.
    ShadowChoreographer.setPaused(true);
    opened = Robolectric.buildActivity(PanoSelectorActivity.class,
        shadowOf(home).getNextStartedActivity()).setup();
    assertEquals(Tour2.AR_HAND_HELD,
        ((PanoSelectorActivity) opened.get()).rendererView.getCurrentViewingMode());
  }

  @Test
  public void theSoloViewersToggleSwitchesBetweenVrHandHeldAndHeadMounted() throws Exception {
    HomeActivity home = showDownloadedSummary();
    // The secondary button opens the single-player viewer.
    home.findViewById(R.id.summary_secondary_button).performClick();
    await(() -> shadowOf(home).peekNextStartedActivity() != null);
    opened = Robolectric.buildActivity(SinglePlayerActivity.class,
        shadowOf(home).getNextStartedActivity()).setup();
    SinglePlayerActivity solo = (SinglePlayerActivity) opened.get();
    assertEquals(Tour2.VR_HAND_HELD, solo.viewingMode);
    solo.modeToggleButton.performClick();
    assertEquals(Tour2.VR_HEAD_MOUNTED, solo.viewingMode);
    // Back, as two quick two-finger taps do.
    solo.switchViewingMode();
    assertEquals(Tour2.VR_HAND_HELD, solo.viewingMode);
  }

  @Test
  public void removeDeletesTheDownloadedTourOnceConfirmed() throws Exception {
    HomeActivity home = showDownloadedSummary();
    home.findViewById(R.id.summary_action_container).performClick();
    // The remove action asks for confirmation first, and the tour folder stays in place until the
    // user confirms.
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    assertTrue(tourDir().exists());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // After confirming, the download button comes back, the folder is gone, and the manager no
    // longer lists the tour.
    await(() -> home.findViewById(R.id.dialog_primary_button).getVisibility() == View.VISIBLE);
    assertFalse(tourDir().exists());
    assertFalse(manager.downloadedTourIds.contains("tour_one"));
  }

  @Test
  public void shareSendsTheTitleWithTheTourLink() throws Exception {
    HomeActivity home = showSummary();
    home.findViewById(R.id.summary_share_button).performClick();
    await(() -> shadowOf(home).peekNextStartedActivity() != null);
    // Sharing goes through a chooser that wraps a send intent. Its text is the title followed by
    // the tour link.
    Intent chooser = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("Take a field trip to tour_one: https://tours.example/view_tour/tour_one",
        send.getStringExtra(Intent.EXTRA_TEXT));
  }
}
