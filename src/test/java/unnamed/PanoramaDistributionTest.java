package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.google.vr.expeditions.R;
import com.google.vr.expeditions.common.events.GuideBroadcastingEvent;
import com.google.vr.expeditions.home.activity.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Signed panorama distribution over loopback: an explorer (this application, on its Join tab) joins
 * a guide device in the same JVM, pins the guide's key, and receives the guide's scenes through its
 * /download route, which pulls /panorama/<tour>/<pano> from the guide and verifies it.
 */
@RunWith(RobolectricTestRunner.class)
public class PanoramaDistributionTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final Context guideDevice = new ClassroomJoinTest.OtherDevice(context, "guide");
  private ActivityController<HomeActivity> controller;
  private File guideScene;
  private File explorerScene;

  @Before
  public void setUp() throws Exception {
    GuideConnectionManager.instance = null;
    EventBus.getDefault().removeStickyEvent(GuideBroadcastingEvent.class);
    shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
        .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    File tour = TourRepoServer.writeTour(
        new TourStatusChecker(guideDevice).getRootDir(), "tour_one", "pano_a", "pano_b");
    guideScene = new File(tour, "pano_a");
    explorerScene = new File(new ExplorerStorage(context).getRootDir(), "tour_one/pano_a");
    // The explorer checks the signatures of what it unzips.
    AccountPrefs.getPrefs(context, ExpeditionsPrefs.getCurrentAccount(context)).edit()
        .putBoolean(context.getString(R.string.pref_key_show_developer_options), true).commit();
  }

  @After
  public void tearDown() {
    if (controller != null) {
      controller.pause().stop().destroy();
    }
    GuideServer2.shutdown();
    EventBus.getDefault().removeStickyEvent(GuideBroadcastingEvent.class);
  }

  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // Up to a minute or more, for a busy machine; each wait ends once its condition holds.
    for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
      Thread.sleep(25);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
    assertTrue(condition.getAsBoolean());
  }

  /**
   * A signed-in guide broadcasts; the explorer taps it on its Join tab, joins, and pins the guide's
   * key in its key store.
   */
  private GuideServer2 join() throws Exception {
    String guideKey = Verifier.keyFingerprint(
        DeviceKeyProvider.getInstance(guideDevice).getSigningKey().publicKey);
    long before = pinned(guideKey);
    ExpeditionsPrefs.saveAccount(guideDevice, Optional.of("teacher-1"), Optional.of("Ms Rivera"));
    GuideServer2 guide = GuideServer2.getInstance(guideDevice);
    guide.running = true;
    guide.reregisterService();
    controller = ClassroomJoinTest.openJoinTab();
    RecyclerView guides = controller.get().findViewById(R.id.guide_recycler);
    waitFor(() -> guides.getChildCount() == 1);
    guides.getChildAt(0).performClick();
    waitFor(() -> guide.store.getExplorerIds().size() == 1);
    waitFor(() -> pinned(guideKey) > before);
    return guide;
  }

  /** A scene of tour_one, a photosphere (pano type 3), as the guide sends it. */
  private static Request photosphere(String pano) {
    return ExpeditionsIntents.createPanoReference("tour_one", pano, AudioMode.forNumber(3));
  }

  /** The rows of the explorer's key store that hold the key of that nickname. */
  private long pinned(String nickname) {
    SQLiteDatabase keys = PublicKeyStore.getInstance(context).database.b.a().database;
    return DatabaseUtils.queryNumEntries(
        keys, "PublicKeyEntity", "keynick = ?", new String[] {nickname});
  }

  @Test
  public void explorerPinsTheGuideKeyAndGetsTheVerifiedSceneOnce() throws Exception {
    GuideServer2 guide = join();
    guide.setGuide(photosphere("pano_a"));
    File photosphere = new File(explorerScene, "photosphere.jpg");
    waitFor(photosphere::exists);
    assertArrayEquals(Files.readAllBytes(new File(guideScene, "photosphere.jpg").toPath()),
        Files.readAllBytes(photosphere.toPath()));

    // Asked again for the scene it has, the explorer answers 204.
    Viewpoint explorer = (Viewpoint) guide.store.getViewpoints().values().iterator().next();
    HttpURLConnection again = (HttpURLConnection) new URL("http://" + explorer.id + ":"
        + explorer.port + "/download/tour_one/pano_a?pano_type=3").openConnection();
    assertEquals(204, again.getResponseCode());
    again.disconnect();
  }

  @Test
  public void theScenesOfATourTheGuideOpensReachTheExplorer() throws Exception {
    GuideServer2 guide = join();
    // As the guide's scene selector does when it opens a tour.
    List<Request> panos = Arrays.asList(photosphere("pano_a"), photosphere("pano_b"));
    guide.cachedList = panos;
    guide.broadcaster.broadcast(panos, guide.store.getViewpoints());
    waitFor(() -> new File(explorerScene, "photosphere.jpg").exists()
        && new File(explorerScene.getParentFile(), "pano_b/photosphere.jpg").exists());
  }

  @Test
  public void aTamperedSceneZipIsRejected() throws Exception {
    GuideServer2 guide = join();
    // The guide signs its scene folder but serves a zip whose photosphere was changed.
    File served = new File(guideScene, "pano.1.zip");
    try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(served))) {
      zip.putNextEntry(new ZipEntry("pano_a/photosphere.jpg"));
      zip.write(TourRepoServer.placeholderJpeg(256, 128, 42));
      zip.closeEntry();
    }

    guide.setGuide(photosphere("pano_a"));
    // The explorer's check of the guide's signature fails, and the scene is not moved into place.
    waitFor(() -> ShadowLog.getLogsForTag("TourArchive").stream().anyMatch(
        log -> log.throwable != null && log.throwable.getMessage().contains("doesn't match")));
    assertFalse(new File(explorerScene, "photosphere.jpg").exists());
  }

  @Test
  public void aFailedSceneDownloadIsKeptWhenTheSettingIsOn() throws Exception {
    AccountPrefs.getPrefs(context, ExpeditionsPrefs.getCurrentAccount(context)).edit()
        .putBoolean("pref_key_keep_failed_downloads", true).commit();
    GuideServer2 guide = join();
    // The guide has no pano_c, so the explorer's download of it fails.
    guide.setGuide(photosphere("pano_c"));
    waitFor(() -> ShadowLog.getLogsForTag(DownloadState.TAG).stream()
        .anyMatch(log -> log.msg.contains("pano_c failed.  Received code: 404")));
    Thread.sleep(300);
    assertTrue(new File(explorerScene.getParentFile(), "pano_c/pano.1.zip").exists());
  }
}
