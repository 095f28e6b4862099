/*
 * Process-wide singleton that runs the guide's panorama server and keeps it advertised over
 * network service discovery. getInstance builds it once and subscribes it to EventBus; setGuide
 * stamps each tour request with this server's port and summary, starts or ends the
 * ViewpointIdEvent session as the tour ID changes, and queues the request on SendingManager's
 * viewpoint and download handlers. Connectivity events and guide-ID changes re-register the
 * service, but only while running is set. shutdown must run on the main thread and stops the
 * server, registrar, executors and loopers, after which getInstance creates a fresh instance.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.google.vr.expeditions.common.events.GuideBroadcastingEvent;
import com.google.vr.expeditions.common.events.NetworkConnectivityChangedEvent;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/** Holds the guide's {@link PanoramaServer} and advertises it with {@link NsdServiceRegistrar}. */
public final class GuideServer2 {

  public static final String TAG = GuideServer2.class.getSimpleName();

  private static GuideServer2 instance;

  /**
   * Shared with SendingManager, which receives it in the constructor.
   */
  public final ExplorerRegistry store = new ExplorerRegistry();

  public final Context context;
  public final PanoramaServer server;
  public final ScheduledExecutorService executor;
  private final NsdServiceRegistrar registrar;
  public final AppUpdater appUpdater;

  public final GuideRoutes connector;

  public final SendingManager broadcaster;
  public Optional currentRequest = Absent.INSTANCE; // Most recently posted tour.
  private Optional session = Absent.INSTANCE; // Active session.
  public Optional currentGuideId = Absent.INSTANCE; // The guide ID of the current server.
  public boolean running = false; // The service is only registered while this is set.
  /**
   * Holds Request objects; kept across a guide-ID change only when its first request's tourId
   * equals the new ID.
   */
  public List cachedList;

  private GuideServer2(final Context context) {
    this.context = context.getApplicationContext();
    executor = Executors.newScheduledThreadPool(4);
    this.registrar = new NsdServiceRegistrar(this.context);
    TourStatusChecker checker = new TourStatusChecker(this.context);
    server = new PanoramaServer(checker);
    // GuideRoutes is given the port of the server built just above, so the server must exist
    // first.
    hiv port = server.port;
    connector = new GuideRoutes(this, this.context, port);
    this.broadcaster = new SendingManager(new GuideHolder(this), this.store);
    this.appUpdater = new AppUpdater(this.context);
  }

  public void setGuide(Request tour) {
    ProtoBuilder tb = tour.toBuilder();
    ProtoBuilder eb = SessionInfo.DEFAULT_INSTANCE.createBuilder();
    int port = this.server.getPort();
    eb.copyOnWrite();
    SessionInfo endpointInstance = (SessionInfo) eb.instance;
    // Sets the presence bit for port before storing it; getSessionInfo builds the same endpoint.
    endpointInstance.bitField0 |= 1;
    endpointInstance.port = port;
    tb.copyOnWrite();
    Request requestInstance = (Request) tb.instance;
    SessionInfo endpoint = (SessionInfo) eb.build();
    Request defaultRequest = Request.DEFAULT_INSTANCE;
    endpoint.getClass();
    requestInstance.h = endpoint;
    requestInstance.bitField0 |= 0x80;
    requestInstance.k = getSummary();
    requestInstance.bitField0 |= 0x200;
    // Ending a mismatched session first lets the next check start one for the new tour: with
    // session "A" and tourId "B", a StatusEvent is posted and then session "B" is posted; the same
    // tourId changes nothing, and an empty tourId ends any session without starting another.
    if (this.session.isPresent() && !((Request) tb.instance).tourId.equals(((ViewpointIdEvent) this.session.get()).viewpointId)) {
      stopSession();
    }

    if (!this.session.isPresent() && !((Request) tb.instance).tourId.isEmpty()) {
      this.session = Optional.of(new ViewpointIdEvent(((Request) tb.instance).tourId));
      EventBus.getDefault().post((ViewpointIdEvent) this.session.get());
    }

    this.currentRequest = Optional.of((Request) tb.build());
    SendingManager broadcaster = this.broadcaster;
    Request latest = (Request) tb.build();
    broadcaster.viewpointHandler.post(new ViewpointDistributor(broadcaster, broadcaster.viewpointSource, latest, false));
    broadcaster.downloadHandler.post(new PrivilegedDownloader(broadcaster, broadcaster.viewpointSource.getViewpoints(), latest, false));
    ResultSink.getInstance().set(null);
  }

  /** The session endpoint explorers reach this guide at: this server's port. */
  public SessionInfo getSessionInfo() {
    ProtoBuilder eb = SessionInfo.DEFAULT_INSTANCE.createBuilder();
    eb.copyOnWrite();
    SessionInfo endpoint = (SessionInfo) eb.instance;
    endpoint.bitField0 |= 1;
    endpoint.port = this.server.getPort();
    return (SessionInfo) eb.build();
  }

  public TourSummary getSummary() {
    return this.connector.worker.getSummary();
  }

  public static GuideServer2 getInstance(Context context) {
    if (instance == null) {
      instance = new GuideServer2(context.getApplicationContext());
      // Registration lets onEvent receive connectivity changes.
      EventBus.getDefault().register(instance);
    }
    return instance;
  }

  private void stopSession() {
    EventBus eventBus = EventBus.getDefault();
    // Requires an active session, since session.get() is read; it posts a StatusEvent and clears
    // the session.
    ViewpointIdEvent endedSession = (ViewpointIdEvent) this.session.get();
    eventBus.post(new StatusEvent());
    this.session = Absent.INSTANCE;
  }

  /** Ends the active session, if there is one. */
  public static void stopActiveSession() {
    GuideServer2 server = instance;
    if (server == null || !server.session.isPresent()) {
      return;
    }
    instance.stopSession();
  }

  @Subscribe
  public void onEvent(NetworkConnectivityChangedEvent event) {
    int state = event.state;
    // Only states 2 and 3 trigger re-registration; others are ignored.
    if (state == 3 || state == 2) {
      reregisterService();
    }
  }

  public void reregisterService() {
    if (this.running) {
      // registerService unregisters any earlier registration itself, so repeated calls leave one
      // registration.
      this.registrar.registerService(this.server.getPort());
    }
  }

  public void setGuideId(String id) {
    Optional newId = Optional.fromNullable(id);
    // Optional equality compares IDs, with null mapped to absent, so a repeated ID skips the
    // restart.
    if (!this.currentGuideId.equals(newId)) {
      reregisterService();
      this.connector.stop();
      // For example, with a cached first tourId "x", a new ID "x" keeps the list, while "y" or
      // null clears it.
      if (this.cachedList == null || this.cachedList.isEmpty() || !((Request) this.cachedList.get(0)).tourId.equals(id)) {
        this.cachedList = null;
      }
    }
    this.currentGuideId = Optional.fromNullable(id);
  }

  public static void shutdown() {
    boolean z;
    if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
      z = true;
    } else {
      z = false;
    }
    // Checks that the caller is the main looper's thread.
    Preconditions2.checkArgument(z);
    GuideServer2 server = instance;
    if (server != null) {
      if (server.session.isPresent()) {
        EventBus eventBus = EventBus.getDefault();
        ViewpointIdEvent endedSession = (ViewpointIdEvent) server.session.get();
        eventBus.post(new StatusEvent());
      }
      EventBus.getDefault().unregister(server);
      server.appUpdater.getLooper().quit();
      server.server.stop();
      NsdServiceRegistrar nsdServiceRegistrar = server.registrar;
      // Unregisters before stopped is set, because unregisterService does nothing once stopped is
      // true; setting it afterwards makes later register calls no-ops.
      nsdServiceRegistrar.unregisterService();
      nsdServiceRegistrar.executor.shutdown();
      nsdServiceRegistrar.stopped = true;
      server.executor.shutdownNow();
      SendingManager broadcaster = server.broadcaster;
      broadcaster.viewpointHandler.getLooper().quit();
      broadcaster.downloadHandler.getLooper().quit();
      // Clearing instance lets a later getInstance build a new server.
      instance = null;
      EventBus.getDefault().postSticky(new GuideBroadcastingEvent(1));
      return;
    }
    Log.e(TAG, "Shutdown called with no Guide Server instance.");
  }
}
