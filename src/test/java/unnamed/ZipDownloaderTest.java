/*
 * Downloads tour_one's zip from a repository served out of the app cache, and checks where the
 * file lands, the final progress value and the zip's first entry. start writes the tour and starts
 * the server, then builds the download dependencies over one worker thread. download wires a
 * callback that records progress into a sink that the test waits on.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tour zip fetched from the local tour repository by ZipDownloader over the HTTP stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ZipDownloaderTest {
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * Written from the download's worker thread while the test thread reads it, hence a thread-safe
   * list.
   */
  private final List<Integer> progress = new CopyOnWriteArrayList<>();
  private TourRepoServer server;
  private DownloadDependencies deps;

  @Before
  public void start() throws IOException {
    File tours = new File(context.getCacheDir(), "repo");
    TourRepoServer.writeTour(tours, "tour_one", "pano_a", "pano_b");
    server = TourRepoServer.startFor(context, tours);
    deps = new DownloadDependencies(new TourStatusChecker(context), Executors.newSingleThreadExecutor(),
        new hfr(new hcq("RepositoryServer")));
  }

  @After
  public void stop() {
    server.stop();
  }

  /**
   * Builds the tour's download URL from the server's base URL, starts the download and returns its
   * sink at once. The test blocks on the sink's result. Only progress is recorded; the completion
   * and result callbacks are ignored.
   */
  private emc download(String id) {
    emc sink = emc.f();
    TourDownloadCallback callback = new TourDownloadCallback() {
      @Override public void onDownloadProgress(String tourId, int percent) { progress.add(percent); }
      @Override public void onDownloadComplete(String tourId) {}
      @Override public void onDownloadResult(String tourId, Integer code) {}
    };
    ZipDownloader.download(id, deps, new hfv(server.url() + "/get_tour/" + id), new TourProgressForwarder(callback), sink);
    return sink;
  }

  @Test
  public void downloadsTheZipWithProgress() throws Exception {
    File zip = (File) download("tour_one").get(10, TimeUnit.SECONDS);
    // The zip is saved in the downloads directory as the tour id followed by .zip.
    assertEquals(new File(new TourStatusChecker(context).getDownloadsDir(), "tour_one.zip"), zip);
    assertTrue(zip.length() > 0);
    // The last progress report is 100.
    assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
    // The bytes are the zip the server makes: tour.pb first.
    java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(new java.io.FileInputStream(zip));
    // The first entry is the tour's tour.pb, and its bytes match the file in the repository.
    assertEquals("tour_one/tour.pb", in.getNextEntry().getName());
    assertArrayEquals(Files.readAllBytes(new File(context.getCacheDir(), "repo/tour_one/tour.pb").toPath()), in.readAllBytes());
  }
}
