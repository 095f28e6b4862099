/*
 * Tests SinglePlayerActivity on a tour that the @Before method really downloads from a local
 * repository: tour_one, with panos pano_a then pano_b. Setup registers this class on the default
 * EventBus, queries tours, loads tour_one's info and starts its download, waiting at each step
 * through await on recorded events or values. Each test then builds the activity for one pano,
 * waits until the latest renderer shows it, and drives it by queued client messages, a direct
 * showPano call or the render view's filterTours callback. @After unregisters both subscribers and
 * drops the guide connection, so no state carries into later tests.
 */
package com.google.vr.expeditions.explorer.singleplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.vr.expeditions.common.events.TourStateEvents$QueryToursFinishedEvent;
import com.google.vr.expeditions.common.events.TourStateEvents$TourDownloadCompletedEvent;
import com.google.vr.expeditions.renderer.ExpeditionsRendererStandIn;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CacheManager;
import unnamed.ClientMessages;
import unnamed.Envelope;
import unnamed.ExpeditionsIntents;
import unnamed.GuideConnectionManager;
import unnamed.MediaSourceProto;
import unnamed.NavigationRequest;
import unnamed.ProtoBase;
import unnamed.ProtoBuilder;
import unnamed.RendererEvent;
import unnamed.SceneRequest;
import unnamed.ScenePositionProto;
import unnamed.TourDownloadManager;
import unnamed.TourKind;
import unnamed.TourRepoServer;
import unnamed.ag;
import unnamed.edh;
import unnamed.TourEntry3;

/** A downloaded tour toured alone: the renderer's next-pano request moves to the tour's next scene. */
@RunWith(RobolectricTestRunner.class)
public class SinglePlayerActivityTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final List<Object> events = new CopyOnWriteArrayList<>();
  private TourRepoServer server;
  private TourDownloadManager manager;

  @Before
  public void downloadTour() throws Exception {
    File repo = new File(context.getCacheDir(), "repo");
    TourRepoServer.writeTour(repo, "tour_one", "pano_a", "pano_b");
    server = TourRepoServer.startFor(context, repo);
    CacheManager.initialize(context);
    // Clearing the singleton makes getInstance build a fresh manager for this test rather than
    // reuse one left by an earlier test.
    TourDownloadManager.instance = null;
    manager = TourDownloadManager.getInstance(context);
    // Registered before queryTours, so the finished event cannot arrive before anyone listens.
    EventBus.getDefault().register(this);
    // Two sources are queried, and the await below ends only on a finished event whose count is 2.
    manager.queryTours(edh.a(TourKind.TOUR_REPO, TourKind.POLY));
    await(() -> events.stream().anyMatch(e -> e instanceof TourStateEvents$QueryToursFinishedEvent
        && ((TourStateEvents$QueryToursFinishedEvent) e).count == 2));
    // The returned holder is filled later; polling a() until it is non-null yields the entry to
    // download.
    ag live = manager.loadTourInfoAsync("tour_one");
    await(() -> live.a() != null);
    manager.startDownload((TourEntry3) live.a());
    // Setup ends only after a download-completed event, so each test starts with tour_one
    // downloaded.
    await(() -> events.stream().anyMatch(e -> e instanceof TourStateEvents$TourDownloadCompletedEvent));
  }

  @After
  public void stop() {
    EventBus.getDefault().unregister(this);
    // The manager is unregistered as well, because the next setup replaces
    // TourDownloadManager.instance with a new one.
    EventBus.getDefault().unregister(manager);
    server.stop();
    // The screen's guide connection keeps looking for guides on its own thread; left so, it would
    // join the guides of later tests.
    GuideConnectionManager.instance.connection.disconnectGuide();
    // Cleared so the next test's screen gets a new manager.
    GuideConnectionManager.instance = null;
  }

  /**
   * Both handlers only record the event, and await's predicates do the matching.
   */
  @Subscribe public void on(TourStateEvents$QueryToursFinishedEvent e) { events.add(e); }
  @Subscribe public void on(TourStateEvents$TourDownloadCompletedEvent e) { events.add(e); }

  /**
   * Polls up to 500 times, 20 ms apart (about 10 s), idling the main looper each time, then checks
   * once more so that a timeout fails with "timed out".
   */
  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertTrue("timed out", done.getAsBoolean());
  }

  /**
   * Reads the last kind 1 event of the latest renderer and returns its pano name, or null when
   * there is no renderer or no scene yet.
   */
  private static String lastScene() {
    ExpeditionsRendererStandIn.Instance renderer = ExpeditionsRendererStandIn.latest();
    List<RendererEvent> scenes = renderer == null ? List.of() : renderer.eventsOfKind(1);
    return scenes.isEmpty() ? null : ((MediaSourceProto) scenes.get(scenes.size() - 1).payload).scene.g.b;
  }

  @Test
  public void nextPanoFromTheRendererShowsTheNextScene() throws Exception {
    // Starts on pano_a and waits for the renderer to show it before the request is sent.
    SinglePlayerActivity activity = Robolectric.buildActivity(SinglePlayerActivity.class, ExpeditionsIntents.singlePlayerIntent(context,
        ExpeditionsIntents.createPanoReference("tour_one", "pano_a", 4))).setup().get();
    await(() -> "pano_a".equals(lastScene()));

    // The renderer's UI asks for the next pano (navigation type 2, NEXT_PANO).
    ProtoBuilder next = NavigationRequest.DEFAULT_INSTANCE.createBuilder();
    // Each builder's copyOnWrite is called before its instance fields are written directly, and
    // the bit set in bitField0 goes with the field written.
    next.copyOnWrite();
    ((NavigationRequest) next.instance).type = 2;
    ((NavigationRequest) next.instance).bitField0 |= 1;
    // The request is wrapped in an Envelope of kind 1, and the envelope in a ClientMessages list,
    // the form the renderer's queue takes.
    ProtoBuilder envelope = Envelope.DEFAULT_INSTANCE.createBuilder();
    envelope.copyOnWrite();
    ((Envelope) envelope.instance).payload = next.build();
    ((Envelope) envelope.instance).kind = 1;
    ProtoBuilder messages = ClientMessages.DEFAULT_INSTANCE.createBuilder();
    messages.copyOnWrite();
    ((ClientMessages) messages.instance).messages = ProtoBase.mutableCopy(((ClientMessages) messages.instance).messages);
    ((ClientMessages) messages.instance).messages.add(envelope.build());
    // Queued on the native renderer handle as if the renderer itself had sent it; the activity
    // must then move from pano_a to pano_b, the tour's next scene.
    ExpeditionsRendererStandIn.queueClientMessages(activity.renderView.nativeRenderer.nativeRenderer, (ClientMessages) messages.build());

    await(() -> "pano_b".equals(lastScene()));
    assertEquals("pano_b", lastScene());
  }

  @Test
  public void aPanoNotInTheTourFallsBackToItsFirstScene() throws Exception {
    // Starts on pano_b, the second scene, so a fall back to pano_a can be seen.
    SinglePlayerActivity activity = Robolectric.buildActivity(SinglePlayerActivity.class, ExpeditionsIntents.singlePlayerIntent(context,
        ExpeditionsIntents.createPanoReference("tour_one", "pano_b", 4))).setup().get();
    await(() -> "pano_b".equals(lastScene()));

    // A pano id that tour_one does not contain.
    activity.showPano("tour_one", "no_such_pano");
    await(() -> "pano_a".equals(lastScene()));
  }

  @Test
  public void theRenderersTourFilterIsAnsweredWithItsRequestId() throws Exception {
    SinglePlayerActivity activity = Robolectric.buildActivity(SinglePlayerActivity.class, ExpeditionsIntents.singlePlayerIntent(context,
        ExpeditionsIntents.createPanoReference("tour_one", "pano_a", 4))).setup().get();
    await(() -> "pano_a".equals(lastScene()));

    // The renderer's library filters the tours with the empty query (every tour), as request 7.
    ProtoBuilder filter = SceneRequest.DEFAULT_INSTANCE.createBuilder();
    filter.copyOnWrite();
    ((SceneRequest) filter.instance).requestId = 7;
    ((SceneRequest) filter.instance).bitField0 |= 1;
    // filterTours takes the request's serialized bytes, as the renderer would pass them.
    activity.renderView.client.filterTours(filter.build().toByteArray());

    // The answer arrives as a kind 16 event with a ScenePositionProto payload, which must echo
    // request 7 and list tour_one.
    await(() -> !ExpeditionsRendererStandIn.latest().eventsOfKind(16).isEmpty());
    ScenePositionProto answer = (ScenePositionProto) ExpeditionsRendererStandIn.latest().eventsOfKind(16).get(0).payload;
    assertEquals(7, answer.requestId);
    assertTrue(answer.entries.contains("tour_one"));
  }
}
