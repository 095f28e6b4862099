package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.google.vr.expeditions.common.events.GuideBroadcastingEvent;
import com.google.vr.expeditions.explorer.immersive.ExplorerActivity;
import com.google.vr.expeditions.renderer.ExpeditionsRendererStandIn;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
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
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The explorer's viewer joined to a guide device in the same JVM (over loopback, as in
 * ClassroomJoinTest): what the guide shows reaches the renderer.
 */
@RunWith(RobolectricTestRunner.class)
public class ExplorerViewerTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final Context guideDevice = new ClassroomJoinTest.OtherDevice(context, "guide");
  private ActivityController<ExplorerActivity> controller;

  @Before
  public void onWifi() {
    // Another test's screen may have left the session server of an earlier application running.
    GuideServer2.shutdown();
    GuideConnectionManager.instance = null;
    EventBus.getDefault().removeStickyEvent(GuideBroadcastingEvent.class);
    shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
        .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
  }

  @After
  public void stop() {
    if (controller != null) {
      controller.pause().stop().destroy();
    }
    // The connection manager's thread outlives the screen: left connecting, it would join the
    // guides of later tests.
    GuideConnectionManager.instance.connection.disconnectGuide();
    GuideConnectionManager.instance = null;
    GuideServer2.shutdown();
    EventBus.getDefault().removeStickyEvent(GuideBroadcastingEvent.class);
  }

  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
      Thread.sleep(25);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
    assertTrue(condition.getAsBoolean());
  }

  /** A downloaded tour's scene in the explorer's storage. */
  private void downloadScene(String tourId, String panoId) throws Exception {
    File pano = new File(new ExplorerStorage(context).getRootDir(), tourId + "/" + panoId);
    pano.mkdirs();
    Files.write(new File(pano, "photosphere.jpg").toPath(), TourRepoServer.placeholderJpeg(256, 128, 0));
  }

  private static List<RendererEvent> scenes() {
    ExpeditionsRendererStandIn.Instance renderer = ExpeditionsRendererStandIn.latest();
    return renderer == null ? List.of() : renderer.eventsOfKind(1);
  }

  /**
   * A guide broadcasting with a signed-in account, tour-1/pano-1 downloaded on the explorer, and
   * the explorer's viewer started to join it; returns once it has joined.
   */
  private GuideServer2 joinBroadcastingGuide() throws Exception {
    ExpeditionsPrefs.saveAccount(guideDevice, Optional.of("teacher-1"), Optional.of("Ms Rivera"));
    GuideServer2 guide = GuideServer2.getInstance(guideDevice);
    guide.running = true;
    guide.reregisterService();
    downloadScene("tour-1", "pano-1");
    Intent intent = ExpeditionsIntents.explorerIntent(context).putExtra("extra_key_start_as_autoconnect", true);
    controller = Robolectric.buildActivity(ExplorerActivity.class, intent).setup();
    waitFor(() -> GuideConnectionManager.instance.connection.isConnected());
    return guide;
  }

  @Test
  public void theGuidesSceneAndPointerReachTheRenderer() throws Exception {
    GuideServer2 guide = joinBroadcastingGuide();

    guide.setGuide(ExpeditionsIntents.createPanoReference("tour-1", "pano-1", 4));
    waitFor(() -> !scenes().isEmpty());
    MediaSourceProto scene = (MediaSourceProto) scenes().get(0).payload;
    assertEquals("pano-1", scene.scene.g.b);
    assertEquals("tour-1", scene.tourId);

    // The guide points at heading 30 in the same scene: the renderer gets the look indicator, its
    // heading turned to the renderer's frame (180 - 30).
    ProtoBuilder pointer = ViewConfig.DEFAULT_INSTANCE.createBuilder();
    pointer.copyOnWrite();
    ((ViewConfig) pointer.instance).c = 30;
    ((ViewConfig) pointer.instance).a |= 2;
    ProtoBuilder pointing = ExpeditionsIntents.createPanoReference("tour-1", "pano-1", 4).toBuilder();
    pointing.copyOnWrite();
    ((Request) pointing.instance).e = (ViewConfig) pointer.build();
    ((Request) pointing.instance).bitField0 |= 8;
    guide.setGuide((Request) pointing.build());
    waitFor(() -> ExpeditionsRendererStandIn.latest().eventsOfKind(5).stream()
        .anyMatch(e -> ((ViewConfig) e.payload).c == 150));
    assertEquals(1, scenes().size());
    // The scene, without a drawing, came again with nothing new to fetch: no error.
    assertTrue(org.robolectric.shadows.ShadowLog.getLogs().stream()
        .noneMatch(log -> log.throwable instanceof NullPointerException));
  }

  /** The guide's request for a scene viewed in mode, built as the session screen builds it. */
  private static Request guideScene(String tourId, String panoId, Tour2 mode) {
    ProtoBuilder reference = ExpeditionsIntents.createPanoReference(tourId, panoId, 4).toBuilder();
    reference.copyOnWrite();
    ((Request) reference.instance).m = mode.number;
    return BaseEvent.createRequest(Scene.create((Request) reference.build()), List.of(), 2,
        Absent.ABSENT, Absent.ABSENT, Absent.ABSENT, Absent.ABSENT);
  }

  /** The screens the explorer started, its permission requests aside. */
  private List<Intent> screensStarted() {
    List<Intent> started = new java.util.ArrayList<>();
    for (Intent next; (next = shadowOf(controller.get()).getNextStartedActivity()) != null; ) {
      if (next.getComponent() != null) {
        started.add(next);
      }
    }
    return started;
  }

  @Test
  public void aLedVrTourStaysOnOneExplorerScreen() throws Exception {
    GuideServer2 guide = joinBroadcastingGuide();
    downloadScene("tour-1", "pano-2");

    guide.setGuide(guideScene("tour-1", "pano-1", Tour2.VR_HEAD_MOUNTED));
    waitFor(() -> scenes().size() == 1);
    guide.setGuide(guideScene("tour-1", "pano-2", Tour2.VR_HEAD_MOUNTED));
    waitFor(() -> scenes().size() == 2);
    assertFalse(controller.get().isFinishing());
    assertEquals(List.of(), screensStarted());
  }

  @Test
  public void anArReadyExplorerFollowsAnArTourThenRelaunchesOnceForAVrTour() throws Exception {
    PanoSelectorActivityTest.arReadyDevice(context);
    GuideServer2 guide = joinBroadcastingGuide();
    downloadScene("tour-ar", "pano-ar");

    guide.setGuide(guideScene("tour-ar", "pano-ar", Tour2.AR_HAND_HELD));
    waitFor(() -> controller.get().viewingMode == Tour2.AR_HAND_HELD);
    assertFalse(controller.get().isFinishing());

    guide.setGuide(guideScene("tour-1", "pano-1", Tour2.VR_HEAD_MOUNTED));
    waitFor(controller.get()::isFinishing);
    Intent relaunch = screensStarted().get(0);
    controller.pause().stop().destroy();
    controller = Robolectric.buildActivity(ExplorerActivity.class, relaunch).setup();
    waitFor(() -> !scenes().isEmpty());
    assertTrue(ArRequirements.isVrMode(controller.get().viewingMode));
    assertFalse(controller.get().isFinishing());
    assertEquals(List.of(), screensStarted());
  }

  @Test
  public void theGuidesDrawingReachesTheRenderer() throws Exception {
    GuideServer2 guide = joinBroadcastingGuide();

    // The guide's drawing, one event on stream-1, stored as the session screen stores it; the
    // scene then advertises the stream, and the explorer fetches it for its renderer.
    guide.connector.worker.add(PanoSelectorActivityTest.drawing("stream-1"));
    guide.setGuide(ExpeditionsIntents.createPanoReference("tour-1", "pano-1", 4));
    waitFor(() -> !ExpeditionsRendererStandIn.latest().eventsOfKind(13).isEmpty());
    TourRecord shown = (TourRecord) ((TourWrapper) ExpeditionsRendererStandIn.latest().eventsOfKind(13).get(0).payload).tour;
    assertEquals("stream-1", shown.b);
    assertEquals(1, ((OfflineRecord) shown.c.get(0)).d);
  }

  @Test
  public void theGuideLockingScreensLocksTheExplorer() throws Exception {
    DevicePolicyManager policy = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
    shadowOf(policy).setActiveAdmin(new ComponentName(context, DeviceAdminReceiver.class));
    GuideServer2 guide = joinBroadcastingGuide();

    // Lock action 2 (LOCK_SCREENS) with the scene.
    ProtoBuilder locking = ExpeditionsIntents.createPanoReference("tour-1", "pano-1", 4).toBuilder();
    locking.copyOnWrite();
    ((Request) locking.instance).g = 2;
    ((Request) locking.instance).bitField0 |= 0x20;
    guide.setGuide((Request) locking.build());
    KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    waitFor(keyguard::isKeyguardLocked);
  }

  @Test
  public void anExplorerWhoseGuideGoesQuietRejoinsIt() throws Exception {
    ExpeditionsPrefs.saveAccount(guideDevice, Optional.of("teacher-1"), Optional.of("Ms Rivera"));
    GuideServer2 guide = GuideServer2.getInstance(guideDevice);
    guide.running = true;
    guide.reregisterService();
    Intent intent = ExpeditionsIntents.explorerIntent(context).putExtra("extra_key_start_as_autoconnect", true);
    controller = Robolectric.buildActivity(ExplorerActivity.class, intent).setup();
    waitFor(() -> guide.store.getExplorerIds().size() == 1);

    // The guide forgets the explorer, so its heartbeats stop; past the 20 s session timeout (on
    // the real clock, as the connection timer reads System.nanoTime) the explorer joins again.
    guide.store.removeExplorer((String) guide.store.getExplorerIds().iterator().next());
    Thread.sleep(20_000);
    waitFor(() -> guide.store.getExplorerIds().size() == 1);
    assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag(GuideConnectionManager.TAG).stream()
        .anyMatch(log -> log.msg.startsWith("Didn't hear back from the server")));
  }

  @Test
  public void theTimeoutInTheGuidesSceneIsHowLongTheExplorerWaitsForIt() throws Exception {
    GuideServer2 guide = joinBroadcastingGuide();
    // The guide's scene says to give up on it after 2 s of silence, not the default 20 s.
    ProtoBuilder timeouts = Timeouts.DEFAULT_INSTANCE.createBuilder();
    timeouts.copyOnWrite();
    ((Timeouts) timeouts.instance).guidingMillis = 2000;
    ((Timeouts) timeouts.instance).bitField0 |= 2;
    ProtoBuilder scene = ExpeditionsIntents.createPanoReference("tour-1", "pano-1", 4).toBuilder();
    scene.copyOnWrite();
    ((Request) scene.instance).timeouts = (Timeouts) timeouts.build();
    ((Request) scene.instance).bitField0 |= 0x40;
    guide.setGuide((Request) scene.build());
    waitFor(() -> !scenes().isEmpty());

    // The guide forgets the explorer, so its heartbeats stop; the explorer joins again well before
    // 20 s (on the real clock, as the connection timer reads System.nanoTime).
    long start = System.nanoTime();
    guide.store.removeExplorer((String) guide.store.getExplorerIds().iterator().next());
    waitFor(() -> guide.store.getExplorerIds().size() == 1);
    assertTrue(System.nanoTime() - start < 15_000_000_000L);
  }
}
