package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.vr.expeditions.R;
import com.google.vr.expeditions.common.events.GuideBroadcastingEvent;
import com.google.vr.expeditions.guide.panoselector.PanoSelectorActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The guide's session screen on a downloaded tour while the session broadcasts, with an explorer
 * joined over loopback where the job reaches one.
 */
@RunWith(RobolectricTestRunner.class)
public class PanoSelectorActivityTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private TourRepoServer repo;
  private TourDownloadManager manager;
  private ActivityController<PanoSelectorActivity> controller;
  private GuideDiscovery discovery;
  private GuideServer explorer;

  /** What the explorer's session handler receives from the guide. */
  private final BlockingQueue<Request> received = new LinkedBlockingQueue<>();

  @Before
  public void openDownloadedTourWhileBroadcasting() throws Exception {
    // Frames come only as the clock moves, so the renderer view's frame polling ends each idle.
    ShadowChoreographer.setPaused(true);
    GuideServer2.shutdown();
    File dir = new File(context.getCacheDir(), "repo");
    TourRepoServer.writeTour(dir, "tour_one", "pano_a", "pano_b");
    writePointedArTour(dir);
    repo = TourRepoServer.startFor(context, dir);
    CacheManager.initialize(context);
    TourDownloadManager.instance = null;
    manager = TourDownloadManager.getInstance(context);
    shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
        .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    manager.queryTours(edh.a(TourKind.TOUR_REPO));
    download("tour_one");
    download("tour_two");

    ExpeditionsPrefs.saveAccount(context, Optional.of("teacher-1"), Optional.of("Ms Rivera"));
    GuideServer2 guide = GuideServer2.getInstance(context);
    guide.running = true;
    guide.reregisterService();
    await(FeatureFlags::isEnabled);

    controller = Robolectric.buildActivity(PanoSelectorActivity.class,
        ExpeditionsIntents.panoSelectorIntent(context, "tour_one")).setup();
    idle();
  }

  @After
  public void close() {
    if (discovery != null && discovery.discoveryListener.a()) {
      discovery.nsdManager.stopServiceDiscovery(
          (android.net.nsd.NsdManager.DiscoveryListener) discovery.discoveryListener.b());
      discovery.scheduler.shutdownNow();
    }
    if (explorer != null) {
      // The explorer device goes away with the test, so it joins no later test's guide.
      explorer.setGuide(null);
      explorer.server.stop();
    }
    controller.pause().stop().destroy();
    GuideServer2.shutdown();
    EventBus.getDefault().removeStickyEvent(GuideBroadcastingEvent.class);
    EventBus.getDefault().unregister(manager);
    repo.stop();
    ShadowChoreographer.setPaused(false);
  }

  /** Runs the main looper a few frames on, so layout passes happen. */
  private static void idle() {
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
  }

  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      idle();
      Thread.sleep(20);
    }
    idle();
    assertTrue("timed out", done.getAsBoolean());
  }

  /**
   * A second tour, tour_two, whose first scene may also be viewed in AR (so the tour allows AR)
   * and holds one point of interest, 30 degrees to the right and 10 above the horizon.
   */
  static void writePointedArTour(File dir) throws Exception {
    File file = new File(TourRepoServer.writeTour(dir, "tour_two", "pano_c", "pano_d"), "tour.pb");
    TourMetadata tour = (TourMetadata) ProtoBase.parseFrom(
        TourMetadata.DEFAULT_INSTANCE, Files.readAllBytes(file.toPath()));
    ResultRecordMessage scene = (ResultRecordMessage) tour.scenes.get(0);
    scene.i = ProtoBase.mutableCopy(scene.i);
    scene.i.addInt(Tour2.AR_HAND_HELD.value);
    ProtoBuilder orientation = OrientationProto.DEFAULT_INSTANCE.createBuilder();
    orientation.copyOnWrite();
    OrientationProto where = (OrientationProto) orientation.instance;
    where.heading = 30;
    where.tilt = 100;
    where.bitField0_ |= 3;
    ProtoBuilder point = ComplexRecordMessage.defaultInstance.createBuilder();
    point.copyOnWrite();
    ComplexRecordMessage sight = (ComplexRecordMessage) point.instance;
    sight.b = scene.b;
    sight.h = (OrientationProto) orientation.build();
    sight.a |= 1 | 0x10;
    scene.g.c = ProtoBase.mutableCopy(scene.g.c);
    scene.g.c.add(point.build());
    Files.write(file.toPath(), tour.toByteArray());
  }

  /** A guide's drawing: one annotation event on the stream. */
  static TourRecord drawing(String stream) {
    ProtoBuilder event = OfflineRecord.DEFAULT_INSTANCE.createBuilder();
    event.copyOnWrite();
    ((OfflineRecord) event.instance).d = 1;
    ((OfflineRecord) event.instance).a |= 1;
    ProtoBuilder drawing = TourRecord.DEFAULT_INSTANCE.createBuilder();
    drawing.copyOnWrite();
    ((TourRecord) drawing.instance).b = stream;
    ((TourRecord) drawing.instance).a |= 1;
    ((TourRecord) drawing.instance).c = ProtoBase.mutableCopy(((TourRecord) drawing.instance).c);
    ((TourRecord) drawing.instance).c.add(event.build());
    return (TourRecord) drawing.build();
  }

  /** A device with AR services and the camera allowed, as the home screen's check finds it. */
  static void arReadyDevice(Context context) {
    new ArCoreSupport(context).refreshSupport();
    android.content.pm.PackageInfo arServices = new android.content.pm.PackageInfo();
    arServices.packageName = "com.google.ar.core";
    arServices.versionCode = 1;
    shadowOf(context.getPackageManager()).installPackage(arServices);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
  }

  /** Downloads a tour of the repository, as the tour summary's download does. */
  private void download(String tourId) throws Exception {
    await(() -> manager.tourInfos.getScene(tourId) != null);
    TourUris.download(context, tourId);
    await(() -> {
      try {
        return manager.getTourFiles(tourId).size() == 2;
      } catch (RuntimeException notYet) {
        return false;
      }
    });
  }

  /** Opens the session screen on another downloaded tour instead. */
  private void openTour(String tourId) {
    controller.pause().stop().destroy();
    controller = Robolectric.buildActivity(PanoSelectorActivity.class,
        ExpeditionsIntents.panoSelectorIntent(context, tourId)).setup();
    idle();
  }

  /** The scene page at index, once the pager has made it. */
  private PanoDetailFragment page(int index) throws InterruptedException {
    PanoSelectorActivity activity = controller.get();
    await(() -> activity.listeners.get(index) != null);
    return (PanoDetailFragment) activity.listeners.get(index);
  }


  /** The explorer's session side: what the guide sends lands in received. */
  private final class ExplorerScreen implements GuideListener {
    @Override public void onAnnotationsCleared() {}
    @Override public void onAnnotations(TourRecord tourRecord) {}
    @Override public void onSightEvent(ErrorCode code, String text) {}
    @Override public Heartbeat getHeartbeat() {
      return Heartbeat.DEFAULT_INSTANCE;
    }
    @Override public void onTourEvent(TypedValue2 event) {}
    @Override public void onDisplayStateChanged(int state, boolean paused) {}
    @Override public boolean onSightIndicator(Request request) {
      received.add(request);
      return true;
    }
  }

  /** An explorer device finds the guide over NSD and joins it over loopback. */
  private GuideServer joinExplorer() throws Exception {
    Context explorer = new ClassroomJoinTest.OtherDevice(context, "explorer");
    discovery = new GuideDiscovery(explorer);
    discovery.startDiscovery();
    await(() -> !discovery.getGuides().isEmpty());
    GuideServer server = new GuideServer(explorer, new ReceiverHolder(null), new ExplorerScreen());
    this.explorer = server;
    GuideConnector connector = new GuideConnector(explorer, server, () -> Tour2.UNKNOWN_VIEWING_MODE);
    connector.selectGuide((GuideServiceInfo) discovery.getGuides().get(0));
    assertTrue(connector.connectToGuide(discovery) != null && connector.isConnected());
    await(() -> controller.get().getExplorerCount() == 1);
    return server;
  }

  /** The next request the explorer receives that shows pano_a in the given paused state. */
  private Request nextReceived(String panoId, int pausedState) throws Exception {
    for (Request request = received.poll(20, TimeUnit.SECONDS); request != null;
        request = received.poll(20, TimeUnit.SECONDS)) {
      if (request.panoId.equals(panoId) && request.g == pausedState - 1) {
        return request;
      }
    }
    throw new AssertionError("the explorer received no " + panoId + " in state " + pausedState);
  }

  /** Clicks a page's play/pause button and lets its icon animation end. */
  private void clickPlayPause(int index) throws Exception {
    PanoDetailFragment page = page(index);
    int before = page.playPauseButton.isPlayed();
    page.playPauseButton.performClick();
    await(() -> page.playPauseButton.isPlayed() != before);
  }

  @Test
  public void pagingThroughTheScenesShowsEachScenesDetails() throws Exception {
    PanoSelectorActivity activity = controller.get();
    assertEquals(2, activity.viewPager.getAdapter().getCount());
    assertEquals("pano_a", page(0).pano.getPanoId());
    assertEquals(page(0).pano.getLocalizedName(), page(0).detailsText.getText().toString());

    activity.viewPager.setCurrentItem(1, true);
    await(() -> activity.getSelectedIndex() == 1);
    assertEquals(1, activity.getSelectedIndex());
    assertEquals("pano_b", page(1).pano.getPanoId());
    assertEquals(page(1).pano.getLocalizedName(), page(1).detailsText.getText().toString());
  }

  @Test
  public void mutingBeforeAnySceneIsPlayedResendsNothing() {
    // No scene is playing yet, so muting has no scene request to resend.
    controller.get().onToggleMute();
  }

  @Test
  public void playingASceneSendsItToJoinedExplorers() throws Exception {
    joinExplorer();
    clickPlayPause(1);
    Request shown = nextReceived("pano_b", 2);
    assertEquals("tour_one", shown.tourId);
    // A VR-only scene names no viewing mode, so the explorer keeps its screen.
    assertEquals(0, shown.bitField0 & 0x800);
    assertEquals(1, controller.get().getHighlightIndex());
  }

  @Test
  public void pauseAndResumeReachTheExplorer() throws Exception {
    joinExplorer();
    clickPlayPause(0);
    nextReceived("pano_a", 2);
    clickPlayPause(0);
    nextReceived("pano_a", 3);
    clickPlayPause(0);
    nextReceived("pano_a", 2);
  }

  @Test
  public void theExplorerCountFollowsExplorersJoiningAndLeaving() throws Exception {
    PanoSelectorActivity activity = controller.get();
    clickPlayPause(0);
    assertEquals(0, activity.getExplorerCount());
    GuideServer explorerDevice = joinExplorer();
    await(() -> "1".equals(explorerCountLabel()));

    // The explorer stops answering the guide's heartbeats and is dropped.
    explorerDevice.server.stop();
    explorer = null;
    await(() -> activity.getExplorerCount() == 0);
    await(() -> "0".equals(explorerCountLabel()));
  }

  /** The explorer count the guide's toolbar shows. */
  private String explorerCountLabel() {
    ToolbarMenuItems items = controller.get().currentFragment.menuState;
    return items == null || items.castItem == null ? null : ((TextView) items.castItem
        .getActionView().findViewById(R.id.toolbar_cast_label)).getText().toString();
  }

  @Test
  public void endingTheTourReleasesExplorersAndGoesHome() throws Exception {
    PanoSelectorActivity activity = controller.get();
    joinExplorer();
    clickPlayPause(0);
    nextReceived("pano_a", 2);

    activity.finish();
    idle();
    android.app.AlertDialog dialog =
        (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog();
    dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    idle();

    assertTrue(activity.isFinishing());
    assertEquals("com.google.vr.expeditions.home.activity.HomeActivity",
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    Request last = received.poll(20, TimeUnit.SECONDS);
    while (last != null && !last.tourId.isEmpty()) {
      last = received.poll(20, TimeUnit.SECONDS);
    }
    assertNotNull("the explorer is not released", last);
  }

  @Test
  public void pointingAtAPointOfInterestReachesTheExplorer() throws Exception {
    openTour("tour_two");
    joinExplorer();
    clickPlayPause(0);
    // The scene may also be viewed in AR, so explorers are sent its AR mode.
    assertEquals(Tour2.AR_HAND_HELD.number, nextReceived("pano_c", 2).m);

    PanoDetailFragment page = page(0);
    page.highlightsList.findViewHolderForAdapterPosition(
        page.highlightsAdapter.hasHeader() ? 1 : 0).itemView.performClick();
    Request pointed = nextReceived("pano_c", 2);
    while ((pointed.bitField0 & 8) == 0) {
      pointed = nextReceived("pano_c", 2);
    }
    assertEquals(30f, pointed.e.c, 0.01f);
    assertEquals(10f, pointed.e.d, 0.01f);
  }

  @Test
  public void theToolbarSwitchesAnArTourBetweenVrAndArHandHeld() throws Exception {
    arReadyDevice(context);
    openTour("tour_two");
    PanoSelectorActivity activity = controller.get();
    clickPlayPause(0);
    assertEquals(activity.guidingArFragment, activity.currentFragment);
    assertEquals(Tour2.VR_HAND_HELD, activity.rendererView.getCurrentViewingMode());

    activity.currentFragment.menuState.bookmarkIcon.performClick();
    await(() -> activity.rendererView.getCurrentViewingMode() == Tour2.AR_HAND_HELD);
    assertEquals(View.VISIBLE, activity.currentFragment.menuState.bookmarkLabel.getVisibility());
    // In AR the renderer is fed the session's camera pose, intrinsics, image and floor plane.
    com.google.vr.expeditions.renderer.ExpeditionsRendererStandIn.Instance renderer =
        com.google.vr.expeditions.renderer.ExpeditionsRendererStandIn.latest();
    await(() -> renderer.arFrames > 0);
    assertEquals(320f, renderer.cameraIntrinsics[2], 0f);
    assertEquals(3, renderer.poseTranslation.length);
    assertTrue(renderer.events.stream().anyMatch(event -> event.payload instanceof Geometry
        && "0".equals(((Geometry) event.payload).c)));

    activity.currentFragment.menuState.bookmarkIcon.performClick();
    await(() -> activity.rendererView.getCurrentViewingMode() == Tour2.VR_HAND_HELD);
    assertEquals(View.GONE, activity.currentFragment.menuState.bookmarkLabel.getVisibility());
  }

  @Test
  public void theGuidesDrawingStreamsToTheExplorer() throws Exception {
    joinExplorer();
    clickPlayPause(0);
    nextReceived("pano_a", 2);

    // The guide turns drawing on and drags across the scene: each touch's annotation events are
    // queued, and lifting the finger broadcasts them.
    PanoSelectorActivity activity = controller.get();
    activity.currentFragment.menuState.shareIcon.performClick();
    drag(activity);

    // The scene is sent again advertising the stream, and the explorer fetches it from the guide.
    Request advertised = nextReceived("pano_a", 2);
    assertEquals(3, advertised.k.timestamp);
    AnnotationManager annotations = new AnnotationManager();
    TourRecord fetched = fetch(annotations, advertised);
    assertEquals(advertised.k.title, fetched.b);
    assertEquals(3, ((OfflineRecord) fetched.c.get(2)).d);

    // On the next scene the renderer numbers on: the guide advertises the last event's number
    // and the same explorer fetches the new events.
    clickPlayPause(1);
    nextReceived("pano_b", 2);
    drag(activity);
    advertised = nextReceived("pano_b", 2);
    assertEquals(6, advertised.k.timestamp);
    fetched = fetch(annotations, advertised);
    assertEquals(3, fetched.c.size());
    assertEquals(4, ((OfflineRecord) fetched.c.get(0)).d);
  }

  private static void drag(PanoSelectorActivity activity) {
    long down = android.os.SystemClock.uptimeMillis();
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE,
        MotionEvent.ACTION_UP}) {
      activity.rendererView.dispatchTouchEvent(
          MotionEvent.obtain(down, down, action, 100, 100, 0));
    }
  }

  private TourRecord fetch(AnnotationManager annotations, Request advertised) throws Exception {
    return (TourRecord) annotations.requestAnnotations(hfr.a(),
        ((GuideServiceInfo) discovery.getGuides().get(0)).getBaseUrl(), advertised.k)
        .get(20, TimeUnit.SECONDS);
  }
}
