/*
 * Serves tour_one, tour_two and broken from a local repository and drives a fresh
 * TourDownloadManager against it, recording the five tour-state event types it posts on the
 * default EventBus. Helpers poll the main looper until a condition holds, read a tour's result
 * from its completed event, list tours until a finished query reports a count of 2, and load a
 * tour's entry. The tests cover listing, download with progress and unpacking, cancelling a queued
 * download, deletion, and two bad zips.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.vr.expeditions.common.events.TourStateEvents$QueryToursFinishedEvent;
import com.google.vr.expeditions.common.events.TourStateEvents$TourDeletionEvent;
import com.google.vr.expeditions.common.events.TourStateEvents$TourDownloadCanceledEvent;
import com.google.vr.expeditions.common.events.TourStateEvents$TourDownloadCompletedEvent;
import com.google.vr.expeditions.common.events.TourStateEvents$TourDownloadOngoingEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tour listing, download, cancel and delete through TourDownloadManager against the local tour repository. */
@RunWith(RobolectricTestRunner.class)
public class TourDownloadManagerTest {
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * A CopyOnWriteArrayList lets subscribers add events while the test streams over the list
   * without a ConcurrentModificationException.
   */
  private final List<Object> events = new CopyOnWriteArrayList<>();
  private TourRepoServer server;
  private File repo;
  private TourDownloadManager manager;

  @Before
  public void start() throws IOException {
    repo = new File(context.getCacheDir(), "repo");
    TourRepoServer.writeTour(repo, "tour_one", "pano_a", "pano_b");
    TourRepoServer.writeTour(repo, "tour_two", "pano_c");
    TourRepoServer.writeTour(repo, "broken", "pano_d");
    // Overwriting broken.zip with plain text gives a download that cannot be unzipped;
    // aCorruptZipIsAFailure expects result 1 for it.
    Files.write(new File(repo, "broken.zip").toPath(), "not a zip".getBytes());
    server = TourRepoServer.startFor(context, repo);
    CacheManager.initialize(context);
    // Clearing the singleton makes getInstance build a manager only after the server and
    // CacheManager are ready.
    TourDownloadManager.instance = null;
    manager = TourDownloadManager.getInstance(context);
    EventBus.getDefault().register(this);
  }

  @After
  public void stop() {
    EventBus.getDefault().unregister(this);
    // The manager is unregistered from the shared EventBus so it doesn't receive later tests'
    // events.
    EventBus.getDefault().unregister(manager);
    server.stop();
  }

  @Subscribe public void on(TourStateEvents$QueryToursFinishedEvent e) { events.add(e); }
  @Subscribe public void on(TourStateEvents$TourDownloadOngoingEvent e) { events.add(e); }
  @Subscribe public void on(TourStateEvents$TourDownloadCompletedEvent e) { events.add(e); }
  @Subscribe public void on(TourStateEvents$TourDownloadCanceledEvent e) { events.add(e); }
  @Subscribe public void on(TourStateEvents$TourDeletionEvent e) { events.add(e); }

  /**
   * Up to 500 rounds of 20 ms, about ten seconds; the last idle runs anything the final round
   * posted before the assert.
   */
  private void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue("timed out", done.getAsBoolean());
  }

  /**
   * Returns the progress field of the first completed event for that tour, or null until one
   * arrives; the tests expect 0 for a good download, 1 for a bad zip and 2 for a cancelled one.
   */
  private Integer result(String tourId) {
    for (Object e : events) {
      if (e instanceof TourStateEvents$TourDownloadCompletedEvent && ((TaggedValue) e).value.equals(tourId)) {
        return ((TourStateEvents$TourDownloadCompletedEvent) e).progress;
      }
    }
    return null;
  }

  private void listTours() throws InterruptedException {
    // Queries both the repository and POLY kinds; waiting for a count of 2 skips any finished
    // event that carries another count.
    manager.queryTours(edh.a(TourKind.TOUR_REPO, TourKind.POLY));
    await(() -> events.stream().anyMatch(e -> e instanceof TourStateEvents$QueryToursFinishedEvent
        && ((TourStateEvents$QueryToursFinishedEvent) e).count == 2));
  }

  private TourEntry3 entry(String tourId) throws Exception {
    // The value from loadTourInfoAsync is polled until its a() is non-null, and that value is
    // returned as the entry.
    ag live = manager.loadTourInfoAsync(tourId);
    await(() -> live.a() != null);
    return (TourEntry3) live.a();
  }

  @Test
  public void listsTheRepositoryToursIntoTheCatalog() throws Exception {
    listTours();
    TourStateEvents$QueryToursFinishedEvent finished = (TourStateEvents$QueryToursFinishedEvent) events.stream()
        .filter(e -> e instanceof TourStateEvents$QueryToursFinishedEvent
            && ((TourStateEvents$QueryToursFinishedEvent) e).count == 2).findFirst().get();
    assertTrue(finished.success);
    assertTrue(manager.getToursResponse().a());
    assertEquals("tour_two", manager.tourInfos.getScene("tour_two").getName());
    assertEquals(server.url() + "/cover/tour_one.jpg", entry("tour_one").details.url);
  }

  @Test
  public void downloadsATourWithProgressAndUnzipsIt() throws Exception {
    listTours();
    // startDownload returns 0 here, and 1 when a second download is started while the first is
    // still running.
    assertEquals(0, manager.startDownload(entry("tour_one")));
    await(() -> result("tour_one") != null);
    assertEquals(Integer.valueOf(0), result("tour_one"));
    assertTrue(events.stream().anyMatch(e -> e instanceof TourStateEvents$TourDownloadOngoingEvent
        && ((TourStateEvents$TourDownloadOngoingEvent) e).progress == 100));
    File tour = new File(new TourStatusChecker(context).getRootDir(), "tour_one");
    assertTrue(new File(tour, "tour.pb").isFile());
    // pano_b unpacks to exactly one file.
    assertEquals(1, new File(tour, "pano_b").list().length);
    assertEquals("tour_one", manager.getTourProtoOrThrow("tour_one").id);
  }

  @Test
  public void cancelsAQueuedDownload() throws Exception {
    listTours();
    TourEntry3 one = entry("tour_one");
    TourEntry3 two = entry("tour_two");
    manager.startDownload(one);
    // tour_two is cancelled while queued behind tour_one, so it completes with code 2 and is never
    // installed, while tour_one still finishes.
    assertEquals(1, manager.startDownload(two));
    manager.cancelTour("tour_two");
    await(() -> result("tour_two") != null && result("tour_one") != null);
    assertEquals(Integer.valueOf(2), result("tour_two"));
    assertTrue(events.stream().anyMatch(e -> e instanceof TourStateEvents$TourDownloadCanceledEvent));
    assertFalse(new File(new TourStatusChecker(context).getRootDir(), "tour_two").exists());
  }

  @Test
  public void deletesADownloadedTour() throws Exception {
    listTours();
    manager.startDownload(entry("tour_two"));
    await(() -> result("tour_two") != null);
    manager.deleteTour("tour_two");
    assertTrue(events.stream().anyMatch(e -> e instanceof TourStateEvents$TourDeletionEvent
        && ((TaggedValue) e).value.equals("tour_two")));
    assertFalse(new File(new TourStatusChecker(context).getRootDir(), "tour_two").exists());
  }

  @Test
  public void aCorruptZipIsAFailure() throws Exception {
    listTours();
    manager.startDownload(entry("broken"));
    await(() -> result("broken") != null);
    assertEquals(Integer.valueOf(1), result("broken"));
    assertFalse(new File(new TourStatusChecker(context).getRootDir(), "broken").exists());
  }

  @Test
  public void aZipWithNoTourFolderFailsAndKeepsTheInstalledTours() throws Exception {
    // flat.zip holds tour.pb at its root with no tour folder; installing tour_one first shows that
    // the failed install leaves existing tours in place.
    TourRepoServer.writeTour(repo, "flat", "pano_e");
    try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(repo, "flat.zip")))) {
      zip.putNextEntry(new ZipEntry("tour.pb"));
      zip.closeEntry();
    }
    listTours();
    manager.startDownload(entry("tour_one"));
    await(() -> result("tour_one") != null);
    manager.startDownload(entry("flat"));
    await(() -> result("flat") != null);
    assertEquals(Integer.valueOf(1), result("flat"));
    assertTrue(new File(new TourStatusChecker(context).getRootDir(), "tour_one/tour.pb").isFile());
  }
}
