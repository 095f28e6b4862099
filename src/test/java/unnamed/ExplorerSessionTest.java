/*
 * Tests the explorer side of a live session against a guide server in the same process, over
 * loopback sockets. Each explorer is a ClassroomJoinTest.OtherDevice over the application context.
 * It finds the guide through GuideDiscovery and joins through GuideConnector. When its saved
 * latest build makes the guide refuse it with status 4, the signature registered for the received
 * package decides whether an install screen is started or the file is dropped. startGuide shuts
 * down any leftover guide, saves an account, sets running and reregisters the service, in that
 * order. stopGuide stops the discovery and the explorer's server only when a test created them.
 * The tests poll with real sleeps because discovery and transfer run on other threads.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.nsd.NsdManager;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The explorer's side of a live session over real loopback sockets, with a guide in the same JVM:
 * the explorer has its own storage, so it does not take the guide's broadcast for its own.
 */
@RunWith(RobolectricTestRunner.class)
public class ExplorerSessionTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private GuideServer2 guide;
  private GuideDiscovery discovery;
  /**
   * Set only by joinAsAnOlderExplorer, so stopGuide stops it only after that helper has run.
   */
  private GuideServer explorerServer;

  @Before
  public void startGuide() {
    // Another test's screen may have left the session server of an earlier application running.
    GuideServer2.shutdown();
    // The account is saved before the guide instance is created, and the certificate URL checked
    // below carries its id "teacher-1".
    ExpeditionsPrefs.saveAccount(context, Optional.of("teacher-1"), Optional.of("Ms Rivera"));
    guide = GuideServer2.getInstance(context);
    guide.running = true;
    guide.reregisterService();
  }

  @After
  public void stopGuide() {
    // Reached only in tests that created a GuideDiscovery; its NSD discovery is stopped and its
    // scheduler shut down at once.
    if (discovery != null && discovery.discoveryListener.a()) {
      discovery.nsdManager.stopServiceDiscovery((NsdManager.DiscoveryListener) discovery.discoveryListener.b());
      discovery.scheduler.shutdownNow();
    }
    if (explorerServer != null) {
      explorerServer.server.stop();
    }
    GuideServer2.shutdown();
  }

  @Test
  public void explorerFindsTheGuideWithItsGuideId() throws Exception {
    discovery = new GuideDiscovery(new ClassroomJoinTest.OtherDevice(context, "explorer"));
    discovery.startDiscovery();
    List<GuideServiceInfo> guides = discovery.getGuides();
    // Polls for up to 100 rounds of 100 ms, about 10 s, until a guide appears.
    for (int i = 0; i < 100 && guides.isEmpty(); i++) {
      Thread.sleep(100);
      guides = discovery.getGuides();
    }
    assertEquals(1, guides.size());
    GuideServiceInfo found = guides.get(0);
    assertEquals(guide.server.getPort(), found.getPort());
    int guideId = found.getGuideId();
    // The advertised id must match GuideIdCalculator for the guide's own context, lie in 0 to 9999
    // and format to four characters.
    assertEquals(GuideIdCalculator.calculate(context), guideId);
    assertTrue(guideId >= 0 && guideId < 10000);
    assertEquals(4, GuideIdCalculator.format(guideId).length());
    assertTrue(found.getCertificateUrl().endsWith("/owner_certificate?account_id=teacher-1"));
  }

  @Test
  public void explorerJoinsTheGuideThroughGuideConnector() throws Exception {
    // A connected Wi-Fi network is reported before the connector is used.
    Shadows.shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
        .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    Context explorer = new ClassroomJoinTest.OtherDevice(context, "explorer");
    discovery = new GuideDiscovery(explorer);
    discovery.startDiscovery();
    for (int i = 0; i < 100 && discovery.getGuides().isEmpty(); i++) {
      Thread.sleep(100);
    }
    GuideConnector connector = new GuideConnector(explorer,
        new GuideServer(explorer, new ReceiverHolder(null), null), () -> Tour2.UNKNOWN_VIEWING_MODE);
    connector.selectGuide((GuideServiceInfo) discovery.getGuides().get(0));
    GuideSession joined = connector.connectToGuide(discovery);
    // Status 2 is what a join by a matching build returns, as GuideSessionServerTest also checks.
    assertEquals(2, ProtoEnums.statusForNumber(joined.status));
    assertTrue(connector.isConnected());
  }

  /**
   * An explorer device that has seen a guide build (2.0) newer than its own (1.0) joins the guide,
   * which refuses it (4) and sends it its own package. The host gives the installed app one
   * signature and the package the explorer receives the given one; returns the file it is
   * received in.
   */
  private File joinAsAnOlderExplorer(String receivedSignature) throws Exception {
    Context explorer = new ClassroomJoinTest.OtherDevice(context, "explorer");
    // Saved as the explorer's latest seen build before discovery starts, so it is in place when
    // the connector joins.
    ProtoBuilder build = TourInfo2.DEFAULT_INSTANCE.createBuilder();
    build.copyOnWrite();
    ((TourInfo2) build.instance).version = 1;
    ((TourInfo2) build.instance).title = "2.0";
    ((TourInfo2) build.instance).count |= 3;
    ExpeditionsPrefs.saveLatestAppBuild(explorer, (TourInfo2) build.build());
    PackageManager packages = context.getPackageManager();
    // Gives the installed application the signature "0a0b"; the received package is later compared
    // against it.
    Shadows.shadowOf(packages).getInternalMutablePackageInfo(context.getPackageName()).signatures =
        new Signature[] {new Signature("0a0b")};
    // The name holds the current date in MM_dd_yyyy form, so the archive info registered below
    // matches only a package received on the day the path was computed.
    File received = new File(explorer.getExternalFilesDir(null), "Explorer/apks/application_"
        + ProtoHelper.formatTimestampWithPattern("MM_dd_yyyy", MicrosInstant.now()) + ".apk");
    PackageInfo archive = new PackageInfo();
    archive.signatures = new Signature[] {new Signature(receivedSignature)};
    // The received package reports the caller's signature, which the two tests use to pick the
    // outcome.
    Shadows.shadowOf(packages).setPackageArchiveInfo(received.getCanonicalPath(), archive);

    Shadows.shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
        .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    discovery = new GuideDiscovery(explorer);
    discovery.startDiscovery();
    for (int i = 0; i < 100 && discovery.getGuides().isEmpty(); i++) {
      Thread.sleep(100);
    }
    // Kept in the field so stopGuide can stop this server.
    explorerServer = new GuideServer(explorer, new ReceiverHolder(null), null);
    GuideConnector connector =
        new GuideConnector(explorer, explorerServer, () -> Tour2.UNKNOWN_VIEWING_MODE);
    connector.selectGuide((GuideServiceInfo) discovery.getGuides().get(0));
    // The join itself returns 4. The package arrives afterwards, which is why the callers poll.
    assertEquals(4, connector.connectToGuide(discovery).status);
    return received;
  }

  @Test
  public void anOlderExplorerReceivesTheGuidesPackageAndIsAskedToInstallIt() throws Exception {
    // The same signature as the installed app, so an install screen is expected.
    File received = joinAsAnOlderExplorer("0a0b");
    ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
    // Waits up to 200 rounds of 100 ms, about 20 s, for a started activity.
    for (int i = 0; i < 200 && app.peekNextStartedActivity() == null; i++) {
      Thread.sleep(100);
    }
    Intent install = app.getNextStartedActivity();
    assertEquals("android.intent.action.INSTALL_PACKAGE", install.getAction());
    assertEquals(Uri.fromFile(received), install.getData());
    // Guide and explorer share one JVM, so the received bytes must equal the application's own
    // sourceDir file.
    assertArrayEquals(Files.readAllBytes(new File(context.getApplicationInfo().sourceDir).toPath()),
        Files.readAllBytes(received.toPath()));
  }

  @Test
  public void aPackageSignedDifferentlyIsRefused() throws Exception {
    // A signature ("0c0d") that differs from the installed "0a0b" must log the mismatch, delete
    // the file and start nothing.
    File received = joinAsAnOlderExplorer("0c0d");
    for (int i = 0; i < 200 && ShadowLog.getLogsForTag(GuideServer.tag).isEmpty(); i++) {
      Thread.sleep(100);
    }
    assertEquals("Signature 0 mismatch",
        ShadowLog.getLogsForTag(GuideServer.tag).get(0).throwable.getMessage());
    assertFalse(received.exists());
    assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }
}
