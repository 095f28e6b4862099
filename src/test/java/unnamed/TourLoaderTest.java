/*
 * Checks that a tour folder written into app storage is read back as a TourInfo with one scene per
 * pano folder, and that opening a scene gives a photosphere source on its image file. Each test
 * writes the tour with TourRepoServer.writeTour and builds a fresh TourLoader over that storage.
 * The first test also checks the static loadedTours collection and the lockfile that opening
 * leaves in the scene folder.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Opening tours offline: a downloaded tour folder in storage. */
@RunWith(RobolectricTestRunner.class)
public class TourLoaderTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void opensDownloadedTourFromStorage() throws Exception {
    // Only this test sets up the cache, because it opens a scene and then checks the lockfile.
    CacheManager.initialize(context);
    AppStorage storage = new ExplorerStorage(context);
    TourRepoServer.writeTour(storage.getRootDir(), "tour_one", "pano_a", "pano_b");

    TourInfo tour = new TourLoader(storage).loadTour("tour_one");

    // The id and the title key both come from the folder name.
    assertEquals("tour_one", tour.getId());
    assertEquals("tour_one", tour.getTitleKey());
    assertEquals(storage.getBaseUrl() + "tour_one/thumbnail.jpg", tour.getThumbnailUrl());
    // getBounds returns the scenes as a raw list in the order the pano folders were written.
    List scenes = tour.getBounds();
    assertEquals(2, scenes.size());
    Scene first = (Scene) scenes.get(0);
    assertEquals("pano_a", first.getPanoId());
    assertEquals("pano_a", first.getNameKey());
    // The scene's name field holds the tour id, not the pano id.
    assertEquals("tour_one", first.name);
    // loadTour also adds the tour to the static loadedTours, which every loader shares.
    assertTrue(TourLoader.loadedTours.contains(tour));

    // The scene's files open as a photosphere (type 4), and opening marks it used for the cache.
    Optional source = new TourLoader(storage).openScene("tour_one", "pano_a", first.getType());
    PhotosphereSource photosphere = (PhotosphereSource) source.get();
    assertTrue(photosphere.isAvailable());
    // The built proto's source is a FlagInfo, and its field b holds the absolute path of the
    // photosphere image.
    assertEquals(new File(storage.getRootDir(), "tour_one/pano_a/photosphere.jpg").getAbsolutePath(),
        ((FlagInfo) photosphere.buildProto().source).b);
    assertTrue(LockfileUtils.hasLockfile(new File(storage.getRootDir(), "tour_one/pano_a")));
    assertTrue(LockfileUtils.readTimestamp(
        LockfileUtils.lockfileFor(new File(storage.getRootDir(), "tour_one/pano_a"))) > 0);
  }

  @Test
  public void sceneWithoutFilesIsSkipped() throws Exception {
    AppStorage storage = new TourStatusChecker(context);
    File dir = TourRepoServer.writeTour(storage.getRootDir(), "tour_two", "kept", "gone");
    // Deleting the folder of gone leaves files for only the kept scene.
    FileUtil.deleteRecursively(new File(dir, "gone").getPath());

    // loadTourWithMeta skips a scene with no folder instead of failing, so one scene is left.
    TourInfo tour = new TourLoader(storage).loadTourWithMeta("tour_two");

    assertEquals(1, tour.getBounds().size());
    assertEquals("kept", ((Scene) tour.getBounds().get(0)).getPanoId());
  }
}
