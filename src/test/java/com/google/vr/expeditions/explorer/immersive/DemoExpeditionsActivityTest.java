/*
 * Drives DemoExpeditionsActivity under Robolectric against a local tour repository holding one
 * tour, demo_tour, with the single pano demo_pano. Each test starts the activity from its own
 * intent, then polls the main looper until the latest renderer instance has recorded events of a
 * wanted kind: kind 1 events carry MediaSourceProto scenes and kind 9 events carry WaitingMessage
 * texts. The @Before method starts the server before any activity starts, so the download has
 * something to reach, and @After stops it. The failure test stops it early to see the
 * download-failed message, and the other tests cover the battery broadcast and the overlay's two
 * buttons.
 */
package com.google.vr.expeditions.explorer.immersive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;

import com.google.vr.expeditions.R;
import com.google.vr.expeditions.renderer.ExpeditionsRendererStandIn;
import com.google.vr.internal.lullaby.contrib.BatteryInfo;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ExpeditionsIntents;
import unnamed.MediaSourceProto;
import unnamed.RendererEvent;
import unnamed.Tour2;
import unnamed.TourRepoServer;
import unnamed.WaitingMessage;

/** The demo tour, started from its own intent, downloaded from the local tour repository. */
@RunWith(RobolectricTestRunner.class)
public class DemoExpeditionsActivityTest {
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * Serves the repo directory; it is started fresh in serveDemoTour before each test and stopped
   * in stop after it.
   */
  private TourRepoServer server;

  @Before
  public void serveDemoTour() throws Exception {
    File repo = new File(context.getCacheDir(), "repo");
    // writeTour lays out demo_tour with its one pano under repo, and startFor then serves that
    // directory.
    TourRepoServer.writeTour(repo, "demo_tour", "demo_pano");
    server = TourRepoServer.startFor(context, repo);
  }

  @After
  public void stop() {
    // Also runs after withTheRepositoryDownItSaysSoAndATapLeaves, which has already called stop
    // once.
    server.stop();
  }

  /** Waits for the GL thread to hand the renderer its events of the given kind. */
  static List<RendererEvent> awaitEvents(int kind) throws InterruptedException {
    List<RendererEvent> events = null;
    // Polls at most 250 times, 20 ms apart (about 5 s), and stops as soon as a non-empty list
    // appears; on timeout the result is null if no renderer ever appeared, else an empty list.
    for (int i = 0; i < 250 && (events == null || events.isEmpty()); i++) {
      // Runs whatever has been posted to the main thread so far, while the sleep below gives other
      // threads time to advance.
      shadowOf(Looper.getMainLooper()).idle();
      // latest() can be null until the activity has created its renderer, so null is kept and the
      // loop goes on.
      ExpeditionsRendererStandIn.Instance renderer = ExpeditionsRendererStandIn.latest();
      events = renderer == null ? null : renderer.eventsOfKind(kind);
      Thread.sleep(20);
    }
    return events;
  }

  /**
   * Runs the full setup lifecycle from a component intent; overlay sets the extra that
   * theOverlaysButtonsExitTheDemoOrStartVr needs true to find the Exit demo and Start VR demo
   * buttons.
   */
  private DemoExpeditionsActivity startDemo(boolean overlay) {
    Intent intent = ExpeditionsIntents.componentIntent(context, DemoExpeditionsActivity.class.getName())
        .putExtra("extra_key_should_show_transition_fragment", overlay);
    return Robolectric.buildActivity(DemoExpeditionsActivity.class, intent).setup().get();
  }

  /**
   * Texts of every kind 9 WaitingMessage the latest renderer has received, in the order
   * eventsOfKind gives; a renderer must already exist.
   */
  private static List<String> waitingTexts() {
    return ExpeditionsRendererStandIn.latest().eventsOfKind(9).stream()
        .map(event -> ((WaitingMessage) event.payload).text).collect(Collectors.toList());
  }

  @Test
  public void demoIntentDownloadsTheDemoTourThenPlaysItsFirstScene() throws Exception {
    DemoExpeditionsActivity activity = startDemo(false);

    // The first kind 1 event is the first scene played after the download.
    List<RendererEvent> scenes = awaitEvents(1);
    assertFalse("no scene reached the renderer", scenes.isEmpty());
    MediaSourceProto source = (MediaSourceProto) scenes.get(0).payload;
    // demo_pano is the only pano writeTour put in demo_tour, so it must be the first scene.
    assertEquals("demo_pano", source.scene.g.b);
    // The download statement must have been shown as a waiting message while the tour was fetched.
    assertTrue(waitingTexts().contains(context.getString(R.string.download_transition_statement)));
    assertFalse(activity.isFinishing());
  }

  @Test
  public void aBatteryChangeReachesTheRenderer() throws Exception {
    startDemo(false);
    // Waits until a scene plays, so the broadcast reaches a running activity that has a renderer.
    awaitEvents(1);

    // Level 7 of scale 9, charging (status 2): the renderer gets 77 percent.
    context.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra("level", 7).putExtra("scale", 9).putExtra("status", 2));
    // The broadcast is delivered on the main looper, so idling it runs the receiver before
    // batteryInfo is read; 7 of 9 is 77.7 percent, and the asserted 77 drops the fraction.
    shadowOf(Looper.getMainLooper()).idle();
    BatteryInfo battery = ExpeditionsRendererStandIn.latest().batteryInfo;
    assertEquals(77, battery.level);
    assertEquals(2, battery.status);
  }

  @Test
  public void theOverlaysButtonsExitTheDemoOrStartVr() throws Exception {
    // overlay true shows the transition fragment that holds both buttons.
    DemoExpeditionsActivity activity = startDemo(true);
    Button exit = activity.findViewById(R.id.button_exit_demo);
    assertEquals("Exit demo", exit.getText().toString());
    exit.performClick();
    assertTrue(activity.isFinishing());
    assertEquals(ExplorerActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

    // A second activity is built because the first one is already finishing.
    activity = startDemo(true);
    Button startVr = activity.findViewById(R.id.button_start_vr_demo);
    assertEquals("Start VR demo", startVr.getText().toString());
    startVr.performClick();
    assertTrue(activity.isFinishing());
    // The started intent carries the handheld VR mode's value; -1 is returned only if the extra is
    // absent.
    assertEquals(Tour2.VR_HAND_HELD.value,
        shadowOf(activity).getNextStartedActivity().getIntExtra("extra_key_viewing_mode", -1));
  }

  @Test
  public void withTheRepositoryDownItSaysSoAndATapLeaves() throws Exception {
    // Stopping the server before startDemo makes the tour download fail.
    server.stop();
    DemoExpeditionsActivity activity = startDemo(false);
    String failed = context.getString(R.string.demo_download_dialog_message);
    // Polls up to 250 times at 20 ms for the failure text without asserting, so a timeout shows up
    // in the asserts below.
    for (int i = 0; i < 250 && !waitingTexts().contains(failed); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    List<RendererEvent> messages = ExpeditionsRendererStandIn.latest().eventsOfKind(9);
    // The last waiting message must be the failure, with the tap-to-exit label.
    WaitingMessage shown = (WaitingMessage) messages.get(messages.size() - 1).payload;
    assertEquals(failed, shown.text);
    assertEquals(context.getString(R.string.demo_tap_to_exit), shown.label);

    // A DOWN then an UP at the same point and time make a tap on the render view, which must
    // finish the activity.
    long now = SystemClock.uptimeMillis();
    activity.renderView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
    activity.renderView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
    assertTrue(activity.isFinishing());
  }
}
