/*
 * Writes one asset folder under a cache repository, serves it with TourRepoServer, and fetches it
 * through the POLY client that a freshly built TourDownloadManager holds. Each fetch sends a
 * GetAssetRequest to the client's stub with a PolyTourListener that completes a sink, then polls
 * that sink while idling the main looper. The tests check the returned details, etag changes and
 * the failure for an unknown id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Fetching a Poly (3D-asset) tour by id through the app's Poly client against the local server. */
@RunWith(RobolectricTestRunner.class)
public class PolyTourFetchTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private TourRepoServer server;
  private File polyDir;
  private PolyRepoClient client;

  @Before
  public void start() throws IOException {
    File repo = new File(context.getCacheDir(), "repo");
    polyDir = new File(repo, "poly");
    TourRepoServer.writeTour(polyDir, "asset_one", "pano_a");
    server = TourRepoServer.startFor(context, repo);
    CacheManager.initialize(context);
    // Clearing the singleton makes getInstance build a new manager after the server and
    // CacheManager are set up for this test.
    TourDownloadManager.instance = null;
    client = (PolyRepoClient) TourDownloadManager.getInstance(context).repositories.get(TourKind.POLY);
  }

  @After
  public void stop() {
    // Unregistering the manager from the shared default EventBus keeps it from receiving events
    // posted by later tests.
    EventBus.getDefault().unregister(TourDownloadManager.instance);
    server.stop();
  }

  private Object fetch(String assetId) throws Exception {
    emc sink = emc.f();
    fea builder = GetAssetRequest.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    ((GetAssetRequest) builder.instance).a = assetId;
    PolyRepoClient.createPolyStub(client.requestOptions()).fetchAsset((GetAssetRequest) builder.build(),
        new PolyTourListener(sink, client.executor, client.httpClient, client.requestOptions()));
    // Up to 500 rounds of 20 ms, about ten seconds, idling the main looper each round so work
    // posted there can run.
    for (int i = 0; i < 500 && !sink.isDone(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertTrue("timed out", sink.isDone());
    // A failed fetch is returned as its cause instead of thrown, so unknownIdFails can check the
    // exception type.
    try {
      return sink.get();
    } catch (ExecutionException e) {
      return e.getCause();
    }
  }

  @Test
  public void fetchesTourDetailsById() throws Exception {
    TourEntryDetails details = (TourEntryDetails) fetch("asset_one");
    // The catalog id is the asset id with a __POLY__ prefix, for example asset_one becomes
    // __POLY__asset_one.
    assertEquals("__POLY__asset_one", details.metadata.id);
    assertTrue(details.url.endsWith("/poly/assets/asset_one/thumbnail.jpg"));
    assertEquals(1, details.metadata.scenes.size());
    assertFalse(details.metadata.etag.isEmpty());
  }

  @Test
  public void etagFollowsTheTourMetadata() throws Exception {
    String first = ((TourEntryDetails) fetch("asset_one")).metadata.etag;
    assertEquals(first, ((TourEntryDetails) fetch("asset_one")).metadata.etag);
    // Rewriting the asset with a second scene changes its metadata, so the etag must differ and
    // two scenes are listed.
    TourRepoServer.writeTour(polyDir, "asset_one", "pano_a", "pano_b");
    TourEntryDetails changed = (TourEntryDetails) fetch("asset_one");
    assertNotEquals(first, changed.metadata.etag);
    assertEquals(2, changed.metadata.scenes.size());
  }

  @Test
  public void unknownIdFails() throws Exception {
    assertTrue(fetch("no_such_asset") instanceof IOException);
  }
}
