package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.nsd.NsdManager;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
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

  @Before
  public void startGuide() {
    // Another test's screen may have left the session server of an earlier application running.
    GuideServer2.shutdown();
    ExpeditionsPrefs.saveAccount(context, Optional.of("teacher-1"), Optional.of("Ms Rivera"));
    guide = GuideServer2.getInstance(context);
    guide.running = true;
    guide.reregisterService();
  }

  @After
  public void stopGuide() {
    if (discovery != null && discovery.discoveryListener.a()) {
      discovery.nsdManager.stopServiceDiscovery((NsdManager.DiscoveryListener) discovery.discoveryListener.b());
      discovery.scheduler.shutdownNow();
    }
    GuideServer2.shutdown();
  }

  @Test
  public void explorerFindsTheGuideWithItsGuideId() throws Exception {
    discovery = new GuideDiscovery(new ClassroomJoinTest.OtherDevice(context, "explorer"));
    discovery.startDiscovery();
    List<GuideServiceInfo> guides = discovery.getGuides();
    for (int i = 0; i < 100 && guides.isEmpty(); i++) {
      Thread.sleep(100);
      guides = discovery.getGuides();
    }
    assertEquals(1, guides.size());
    GuideServiceInfo found = guides.get(0);
    assertEquals(guide.server.getPort(), found.getPort());
    int guideId = found.getGuideId();
    assertEquals(GuideIdCalculator.calculate(context), guideId);
    assertTrue(guideId >= 0 && guideId < 10000);
    assertEquals(4, GuideIdCalculator.format(guideId).length());
    assertTrue(found.getCertificateUrl().endsWith("/owner_certificate?account_id=teacher-1"));
  }

  @Test
  public void explorerJoinsTheGuideThroughGuideConnector() throws Exception {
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
    assertEquals(2, ProtoEnums.statusForNumber(joined.status));
    assertTrue(connector.isConnected());
  }
}
