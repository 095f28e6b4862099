package com.google.vr.expeditions.explorer.immersive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.vr.expeditions.renderer.ExpeditionsRendererStandIn;
import com.google.vr.internal.lullaby.contrib.BatteryInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ExpeditionsIntents;
import unnamed.ExplorerStorage;
import unnamed.MediaSourceProto;
import unnamed.RendererEvent;

/** The demo tour, started from its own intent, plays the shipped demo_tour's first scene. */
@RunWith(RobolectricTestRunner.class)
public class DemoExpeditionsActivityTest {
  private final Context context = RuntimeEnvironment.getApplication();

  /** Waits for the GL thread to hand the renderer its events of the given kind. */
  static List<RendererEvent> awaitEvents(int kind) throws InterruptedException {
    List<RendererEvent> events = null;
    for (int i = 0; i < 250 && (events == null || events.isEmpty()); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      ExpeditionsRendererStandIn.Instance renderer = ExpeditionsRendererStandIn.latest();
      events = renderer == null ? null : renderer.eventsOfKind(kind);
      Thread.sleep(20);
    }
    return events;
  }

  /**
   * Robolectric lists an asset folder's nested files rather than its subfolders, so TourLoader
   * can't find the shipped scene folder among the assets; the scene is put in the explorer's
   * storage, where a device keeps the demo tour's scenes once fetched. tour.pb stays in the assets.
   */
  static void putShippedScene(Context context) throws IOException {
    File pano = new File(new ExplorerStorage(context).getRootDir(), "demo_tour/demo_pano");
    pano.mkdirs();
    try (InputStream in = context.getAssets().open("demo_tour/demo_pano/photosphere.jpg")) {
      Files.copy(in, new File(pano, "photosphere.jpg").toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
  }

  @Test
  public void demoIntentStartsTheShippedTourFirstScene() throws Exception {
    putShippedScene(context);
    Intent intent = ExpeditionsIntents.componentIntent(context, DemoExpeditionsActivity.class.getName());
    DemoExpeditionsActivity activity = Robolectric.buildActivity(DemoExpeditionsActivity.class, intent).setup().get();

    List<RendererEvent> scenes = awaitEvents(1);
    assertFalse("no scene reached the renderer", scenes.isEmpty());
    MediaSourceProto source = (MediaSourceProto) scenes.get(0).payload;
    assertEquals("demo_pano", source.scene.g.b);
    assertFalse(activity.isFinishing());
  }

  @Test
  public void aBatteryChangeReachesTheRenderer() throws Exception {
    putShippedScene(context);
    Intent intent = ExpeditionsIntents.componentIntent(context, DemoExpeditionsActivity.class.getName());
    Robolectric.buildActivity(DemoExpeditionsActivity.class, intent).setup();
    awaitEvents(1);

    // Level 7 of scale 9, charging (status 2): the renderer gets 77 percent.
    context.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra("level", 7).putExtra("scale", 9).putExtra("status", 2));
    shadowOf(Looper.getMainLooper()).idle();
    BatteryInfo battery = ExpeditionsRendererStandIn.latest().batteryInfo;
    assertEquals(77, battery.level);
    assertEquals(2, battery.status);
  }
}
