/*
 * Keeps the device connected to a guide and relays what the guide reports to one swappable
 * listener. The singleton is created on the main thread. start() counts users, starts the thread,
 * and re-publishes the current view point; release() and isIdle() track that count. The loop in
 * run() connects through GuideConnector and checks the reported status. It then waits until the
 * connection drops, or until both the guide and the current download have been silent past the
 * timeout, and resets the connection. currentGuide is also read by PendingAssetDownload and is
 * cleared under the object lock before each connect attempt.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.google.vr.expeditions.common.events.GuideConnectedEvent;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.greenrobot.eventbus.EventBus;

/**
 * Manages the state of the guide connection.
 */
public final class GuideConnectionManager implements Runnable {
  public static final String TAG = GuideConnectionManager.class.getName();

  /**
   * Used when setListener gets null, so listener.get() never returns null.
   */
  private static final GuideListener defaultListener = new NoOpReceiverListener();

  /**
   * Counts start() calls not yet matched by release(); isIdle() is true at zero or below.
   */
  private int activeCount = 0;
  private boolean initialized;

  public final GuideDiscovery guideList;

  /**
   * Holds the latest view point as a Request. getTimeoutMillis, notifyGuideChanged, start and
   * PendingAssetDownload read it.
   */
  public eaz currentGuide = eag.a;
  public eaz pendingGuide = eag.a;

  public final ebp timer;
  public final GuideConnector connection;

  public TourProvider assetStore;

  public final AtomicReference<GuideListener> listener;
  public final Context context;

  private final AnnotationManager downloader;
  private final GuideServer httpServer;

  public static GuideConnectionManager instance;

  private static Thread thread;

  private GuideConnectionManager(Activity app) {
    this.context = app.getApplicationContext();
    timer = ebp.a(eaf.a);
    guideList = new GuideDiscovery(context);
    listener = new AtomicReference<GuideListener>(defaultListener);
    httpServer = new GuideServer(context, new ReceiverHolder(this),
        new WrappingReceiverListener(this, app));
    assetStore = new UnknownViewingModeProvider();
    connection = new GuideConnector(context, httpServer,
        new ViewingModeDelegate(this));
    downloader = new AnnotationManager();
  }

  public void clearTourListener() {
    connection.selectGuide((GuideServiceInfo) null);
  }

  public void cancelDownloads() {
    downloader.reset();
  }

  public void restartConnection() {
    connection.disconnectGuide();
  }

  public void setTour(GuideServiceInfo service) {
    connection.selectGuide(service);
  }

  public List<GuideServiceInfo> getGuides() {
    return guideList.getGuides();
  }

  /** Returns the currently selected guide, if any. */
  public eaz peekGuide() {
    return connection == null ? eag.a : connection.getGuide();
  }


  public void setListener(GuideListener listener) {
    // Replaces the listener and sends it the current view point right away, if there is one.
    this.listener.set(listener != null ? listener : defaultListener);
    notifyGuideChanged();
  }

  public static GuideConnectionManager getInstance(Activity app) {
    // Lazy creation is not synchronized; it relies on the caller being on the main thread, which
    // is the condition passed to ebb.a.
    ebb.a(Looper.myLooper() == Looper.getMainLooper());
    if (instance == null) {
      instance = new GuideConnectionManager(app);
      thread = new Thread(new ForwardingRunnable());
      hfr.a();
    }
    return instance;
  }

  public synchronized void release() {
    --activeCount;
  }

  public synchronized boolean isIdle() {
    return activeCount <= 0;
  }

  /**
   * The guide's guidingMillis is used only when bit 2 of the view point's timeouts is set.
   * Otherwise the timeout is 20000 ms; for example, with no view point yet it is 20 s.
   */
  private synchronized int getTimeoutMillis() {
    Request viewPoint = (Request) currentGuide.c();
    if (viewPoint != null) {
      Timeouts timeouts = viewPoint.timeouts;
      if (((timeouts == null ? Timeouts.DEFAULT_INSTANCE : timeouts).bitField0 & 2) != 0) {
        Timeouts current = viewPoint.timeouts;
        return (current == null ? Timeouts.DEFAULT_INSTANCE : current).guidingMillis;
      }
    }
    return 20000;
  }

  /**
   * Clears the interrupt flag. On interrupt it calls a() on the HTTP server's port before the
   * caller returns from run().
   */
  private boolean checkInterrupted() {
    if (Thread.interrupted()) {
      httpServer.server.port.a();
      return true;
    }
    return false;
  }

  public void notifyGuideChanged() {
    if (currentGuide.a()) {
      listener.get().onSightIndicator((Request) currentGuide.b());
    }
  }

  /**
   * Discovery starts only on the first start(); later calls skip it.
   */
  private synchronized void ensureInitialized() {
    if (!initialized) {
      guideList.startDiscovery();
      initialized = true;
    }
  }

  /**
   * Registers a user of the connection manager, starts the connection thread if needed and
   * re-publishes the current view point.
   */
  public synchronized void start() {
    if (instance != null) {
      ++activeCount;
      // isAlive keeps a repeated start() from starting the running thread a second time. Once a
      // mismatch has been seen, the thread is not started.
      if (!mismatched && !thread.isAlive()) {
        thread.start();
      }

      if (currentGuide.a()) {
        listener.get().onSightIndicator((Request) currentGuide.b());
        requestAnnotations((Request) currentGuide.b());
      }
      ensureInitialized();
    }
  }

  /**
   * Set only by run() when the guide reports an unsupported status. It ends run() and keeps
   * start() from starting the thread; volatile lets start() see it from another thread.
   */
  private volatile boolean mismatched = false;

  @Override
  public void run() {
    timer.c();
    //noinspection InfiniteLoopStatement
    while (true) {
      try {
        while (true) {
          if (mismatched) {
            Log.w(TAG, "exiting thread since a mismatch guide was detected");
            return;
          }
          boolean connected = false;
          // Connects only while the connector is not idle. The view point is cleared first, under
          // the lock, so readers see no stale guide during the attempt.
          if (!connection.isIdle()) {
            synchronized (GuideConnectionManager.this) {
              this.currentGuide = eag.a;
              this.pendingGuide = eag.a;
            }
            GuideSession config = connection.connectToGuide(guideList);
            if (config != null) {
              int protocol = ProtoEnums.statusForNumber(config.status);
              // Statuses that map to 0 or 2 count as a working connection; any other status is
              // treated as a protocol mismatch.
              if (protocol == 0 || protocol == 2) {
                ServerInfo server = config.server;
                if (server == null) {
                  server = ServerInfo.DEFAULT_INSTANCE;
                }
                String name = server.label;
                String guideName = connection.getCurrentGuideName();
                StringBuilder message = new StringBuilder();
                message.append("Successfully connected to HTTP server: ");
                message.append(name).append(" serving at: ").append(guideName);
                listener.get().onSightEvent(ErrorCode.CONNECTION_LOST, message.toString());

                // When bit 2 is set, the guide's build is saved if its type maps to 2 and either
                // none is saved or compareVersions(saved, guide's) is at most 0.
                if ((config.bits & 2) != 0) {
                  eaz savedBuild = ExpeditionsPrefs.getLatestAppBuild(this.context, 1);
                  TourInfo2 version = config.build;
                  if (version == null) {
                    version = TourInfo2.DEFAULT_INSTANCE;
                  }
                  int buildType = TourUris.forNumber(version.version);
                  if (buildType != 0 && buildType == 2
                      && (!savedBuild.a()
                          || FeatureSupport.compareVersions((TourInfo2) savedBuild.b(), version) <= 0)) {
                    ExpeditionsPrefs.saveLatestAppBuild(this.context, version);
                  }
                }

                // Restarts the timer so the silence check below counts from this connect.
                timer.b();
                timer.c();
                connected = true;
              } else {
                ServerInfo server = config.server;
                if (server == null) {
                  server = ServerInfo.DEFAULT_INSTANCE;
                }
                Log.w(TAG, new StringBuilder().
                    append("Failed to connected to HTTP server: ").
                    append(server.label).
                    append(", communication protocal mismatched: ").
                    append("current explorer is 0 while the guide is ").
                    append(config.protocolVersion).toString());
                // The loop now returns on its next pass, the connection is dropped, and a
                // GuideConnectedEvent(3) is posted.
                mismatched = true;
                GuideListener currentListener = listener.get();
                int status = ProtoEnums.statusForNumber(config.status);
                // The flag is true when the status, with 0 read as 2, is 4.
                currentListener.onDisplayStateChanged(config.protocolVersion,
                    (status != 0 ? status : 2) == 4);
                restartConnection();
                EventBus.getDefault().post(new GuideConnectedEvent(3));
              }
            }
          }
          // While not connected, the listener gets the empty default view point and the loop
          // retries every 500 ms.
          if (!connected) {
            if (checkInterrupted()) {
              return;
            }
            Request info = Request.DEFAULT_INSTANCE;
            listener.get().onSightIndicator(info);
            SystemClock.sleep(500);
            continue;
          }

          // Wait while the connection is alive and the guide or the current download was heard
          // from within the timeout.
          while (true) {
            // Breaks only when both the guide timer and the download's stopwatch reach the
            // timeout; with no download the download side counts as Long.MAX_VALUE. For example,
            // with a 20000 ms timeout, a guide silent for 25 s and a download updated 3 s ago, the
            // loop keeps waiting.
            if (timer.a(TimeUnit.MILLISECONDS) >= getTimeoutMillis()) {
              DownloadState downloads = httpServer.pendingCallbacks;
              long downloadElapsed = downloads.pendingResult.a()
                  ? ((PanoramaDownloader) downloads.pendingResult.b()).stopwatch.a(TimeUnit.MILLISECONDS)
                  : Long.MAX_VALUE;
              if (downloadElapsed >= getTimeoutMillis()) {
                break;
              }
            }
            if (!connection.isConnected()) {
              break;
            }
            if (checkInterrupted()) {
              return;
            }
            SystemClock.sleep(500);
          }

          // Connection has timed out:
          MicrosInstant timestamp = MicrosInstant.now().minusClock(timer);
          Log.e(TAG, new StringBuilder()
              .append("Didn't hear back from the server since: +/-1s from ")
              .append(String.valueOf(timestamp))
              .append(" Disconnecting and reconnecting.").toString());
          connection.resetState();
        }
      } catch (RuntimeException e) {
        // Runtime exceptions are logged and the loop restarts, so run() returns only on interrupt
        // or mismatch.
        Log.e(TAG, "Suppressing top-level exception.", e);
      }
    }
  }

  /** Requests the annotations for the tour of the given view point. */
  public void requestAnnotations(Request viewingMode) {
    // Only view points with bit 512 set lead to a request.
    if ((viewingMode.bitField0 & 512) != 0) {
      eaz guide = httpServer.getGuide();
      if (!guide.a()) {
        Log.w(TAG, "No current guide: Can't request annotations.");
        return;
      }

      // Clear the annotations when the tour changes.
      Request old = (Request) this.currentGuide.c();
      if (old != null) {
        if ((old.bitField0 & 512) != 0) {
          TourSummary oldTour = old.k;
          String oldTitle = (oldTour == null ? TourSummary.DEFAULT_INSTANCE : oldTour).title;
          TourSummary newTour = viewingMode.k;
          if (!oldTitle.equals((newTour == null ? TourSummary.DEFAULT_INSTANCE : newTour).title)) {
            listener.get().onAnnotationsCleared();
          }
        } else {
          listener.get().onAnnotationsCleared();
        }
      }

      TourSummary tour = viewingMode.k;
      elu future = this.downloader.requestAnnotations(hfr.a(),
          ((GuideServiceInfo) guide.b()).getBaseUrl(),
          tour == null ? TourSummary.DEFAULT_INSTANCE : tour);

      // A cancelled future gets no callback; otherwise AnnotationsCallback is attached through
      // elp.a with elf.INSTANCE.
      if (future.isCancelled()) {
        return;
      }

      AnnotationsCallback callback = new AnnotationsCallback(this, viewingMode);
      elp.a(future, callback, elf.INSTANCE);
    }
  }
}
