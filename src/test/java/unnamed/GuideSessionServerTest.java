/*
 * Drives the guide's session server over loopback HTTP. The guide is found through NsdManager and
 * resolved as an explorer would do it, then /status and /join are called with JSON and the event
 * bus is watched. startGuide registers the Events collector first, then marks the guide running
 * and reregisters its service; stopGuide shuts the guide down and unregisters the collector.
 * Events are posted from the server's threads, so they go into blocking queues that the tests poll
 * with timeouts. The join test hands the guide a port where nothing listens, so its heartbeat gets
 * no answer and removes that explorer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Looper;

import com.google.vr.expeditions.R;
import com.google.vr.expeditions.guide.events.ExplorerJoinedEvent;
import com.google.vr.expeditions.guide.events.ExplorerRemovedEvent;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The guide's session server over real loopback sockets: broadcast, /status, /join, heartbeats. */
@RunWith(RobolectricTestRunner.class)
public class GuideSessionServerTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final Events events = new Events();
  private GuideServer2 guide;

  /** Collects the session events the guide posts. */
  public static final class Events {
    final BlockingQueue<ExplorerJoinedEvent> joined = new LinkedBlockingQueue<>();
    final BlockingQueue<ExplorerRemovedEvent> removed = new LinkedBlockingQueue<>();

    @Subscribe
    public void onJoined(ExplorerJoinedEvent event) {
      joined.add(event);
    }

    @Subscribe
    public void onRemoved(ExplorerRemovedEvent event) {
      removed.add(event);
    }
  }

  @Before
  public void startGuide() {
    EventBus.getDefault().register(events);
    guide = GuideServer2.getInstance(context);
    guide.running = true;
    guide.reregisterService();
  }

  @After
  public void stopGuide() {
    GuideServer2.shutdown();
    EventBus.getDefault().unregister(events);
  }

  /** Finds the guide's service the way an explorer does and resolves its address. */
  private NsdServiceInfo discoverGuide() throws Exception {
    // Uses the first service found within 5 s and allows another 5 s to resolve it; either timeout
    // fails an assertion.
    NsdManager nsd = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
    BlockingQueue<NsdServiceInfo> found = new LinkedBlockingQueue<>();
    nsd.discoverServices("_googexpeditions._tcp.", NsdManager.PROTOCOL_DNS_SD,
        new NsdManager.DiscoveryListener() {
          @Override public void onDiscoveryStarted(String type) {}
          @Override public void onDiscoveryStopped(String type) {}
          @Override public void onStartDiscoveryFailed(String type, int error) {}
          @Override public void onStopDiscoveryFailed(String type, int error) {}
          @Override public void onServiceLost(NsdServiceInfo service) {}
          @Override public void onServiceFound(NsdServiceInfo service) {
            found.add(service);
          }
        });
    NsdServiceInfo service = found.poll(5, TimeUnit.SECONDS);
    assertNotNull("the guide is not broadcast", service);
    BlockingQueue<NsdServiceInfo> resolved = new LinkedBlockingQueue<>();
    nsd.resolveService(service, new NsdManager.ResolveListener() {
      @Override public void onResolveFailed(NsdServiceInfo info, int error) {}
      @Override public void onServiceResolved(NsdServiceInfo info) {
        resolved.add(info);
      }
    });
    NsdServiceInfo info = resolved.poll(5, TimeUnit.SECONDS);
    assertNotNull(info);
    return info;
  }

  private static String url(NsdServiceInfo guide, String path) {
    return "http://" + guide.getHost().getHostAddress() + ":" + guide.getPort() + path;
  }

  /** Sends a request and returns the status code and, for 200, the JSON body in body[0]. */
  private static int call(String url, String json, String[] body) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    if (json != null) {
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/json");
      try (OutputStream out = connection.getOutputStream()) {
        out.write(json.getBytes(StandardCharsets.UTF_8));
      }
    }
    int code = connection.getResponseCode();
    if (code == 200) {
      try (InputStream in = connection.getInputStream()) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        body[0] = bytes.toString("UTF-8");
      }
    }
    connection.disconnect();
    return code;
  }

  @Test
  public void guideBroadcastsAndStatusNeedsAnAccount() throws Exception {
    NsdServiceInfo service = discoverGuide();
    assertEquals(guide.server.getPort(), service.getPort());
    assertTrue(service.getServiceName().contains(FeatureFlags.getDeviceName(context)));

    String[] body = new String[1];
    // Fails with 500 while no account is saved.
    assertEquals(500, call(url(service, "/status"), null, body));

    ExpeditionsPrefs.saveAccount(context, Optional.of("teacher-1"), Optional.of("Ms Rivera"));
    assertEquals(200, call(url(service, "/status"), null, body));
    StatusResponse status =
        (StatusResponse) FeatureFlags.fromJson(StatusResponse.DEFAULT_INSTANCE, new JsonPayload(body[0]));
    assertEquals("Ms Rivera", status.owner.name);
    assertEquals("/owner_image?account_id=teacher-1", status.owner.imageUrl);
    assertEquals(0, status.tour.d);
  }

  /**
   * The caller's callback port is set on field c and the compatibility on field d, then serialized
   * with FeatureFlags.toJson.
   */
  private static String handshake(int compatibility, int port) throws Exception {
    ProtoBuilder option = Option.DEFAULT_INSTANCE.createBuilder();
    option.copyOnWrite();
    ((Option) option.instance).a |= 1;
    ((Option) option.instance).b = "Student tablet";
    ProtoBuilder builder = Settings3.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    Settings3 settings = (Settings3) builder.instance;
    settings.a |= 1 | 2 | 4;
    settings.b = (Option) option.build();
    settings.c = port;
    settings.d = compatibility;
    return FeatureFlags.toJson(builder.build()).toString();
  }

  private static int joinResult(String body) throws Exception {
    return ((GuideSession) FeatureFlags.fromJson(GuideSession.DEFAULT_INSTANCE, new JsonPayload(body))).status;
  }

  @Test
  public void explorerJoinsAndIsRemovedWhenItStopsAnswering() throws Exception {
    NsdServiceInfo service = discoverGuide();
    int silentPort;
    // Port 0 picks a free port on the guide's address; try-with-resources closes the socket, so
    // nothing listens there afterwards.
    try (ServerSocket socket = new ServerSocket(0, 1, service.getHost())) {
      silentPort = socket.getLocalPort();
    }
    String[] body = new String[1];

    // An explorer whose build is newer (3) or older (4) than the guide's is refused, and the
    // guide is told which.
    assertEquals(200, call(url(service, "/join"), handshake(1, silentPort), body));
    // Compatibility 1 yields status 3, -1 yields 4 and 0 yields 2. Each toast is read only after
    // the main looper has run what the join posted.
    assertEquals(3, joinResult(body[0]));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(context.getString(R.string.explorer_app_newer), ShadowToast.getTextOfLatestToast());
    assertEquals(200, call(url(service, "/join"), handshake(-1, silentPort), body));
    assertEquals(4, joinResult(body[0]));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(context.getString(R.string.explorer_app_older), ShadowToast.getTextOfLatestToast());
    // Neither refused explorer is stored.
    assertTrue(guide.store.getExplorerIds().isEmpty());

    // The same build joins.
    assertEquals(200, call(url(service, "/join"), handshake(0, silentPort), body));
    assertEquals(2, joinResult(body[0]));
    // A successful join posts an ExplorerJoinedEvent within 5 s and stores exactly one explorer.
    assertNotNull(events.joined.poll(5, TimeUnit.SECONDS));
    assertEquals(1, guide.store.getExplorerIds().size());

    // Nothing answers its /healthcheck, so the guide's heartbeat removes it.
    ExplorerRemovedEvent removed = events.removed.poll(10, TimeUnit.SECONDS);
    assertNotNull("the silent explorer is not removed", removed);
    assertTrue(guide.store.getExplorerIds().isEmpty());
  }
}
