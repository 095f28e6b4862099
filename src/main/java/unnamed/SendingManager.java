/*
 * Coordinates sending panoramas to viewpoints on two background Handler threads, one for viewpoint
 * distribution and one for downloads. broadcast posts a PanoDistributor for many target servers,
 * while sendTo posts both a ViewpointDistributor and a PrivilegedDownloader for one target.
 * activeDownloads is shared with the download senders: privileged ones count themselves in it, and
 * ordinary ones defer while it is above zero.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class SendingManager {
  public static final            int ZERO_CODE;
  public final                GuideHolder   contextProvider;
  public final              ViewpointSource viewpointSource;

  public final Handler viewpointHandler;
  public final Handler downloadHandler;

  public final AtomicLong activeDownloads = new AtomicLong(0L);
  private final                  ebp     clock               ;

  public final String                           userAgent    ;

  static {
    ZERO_CODE = 0;
    SendingManager.class.getSimpleName();
  }

  public SendingManager(final GuideHolder context, final ViewpointSource viewpoint) {
    this.contextProvider = context;
    // Each HandlerThread is started before its looper is read, since getLooper returns null for a
    // thread that is not alive.
    final HandlerThread viewpointThread = new HandlerThread("ViewpointSendingThread");
    final HandlerThread downloadThread = new HandlerThread("DownloadSendingThread");
    viewpointThread.start();
    downloadThread.start();
    this.viewpointHandler = new Handler(viewpointThread.getLooper());
    this.downloadHandler = new Handler(downloadThread.getLooper());
    this.viewpointSource = viewpoint;
    this.clock = ebp.b(eaf.a);
    this.userAgent = FeatureFlags.getUserAgent((context.getContext()));
  }

  public final void broadcast(Iterable targetServers, ede viewpoints) {
    this.downloadHandler.post( new PanoDistributor(this, viewpoints, targetServers));
    emc.f().a((Object) null);
  }

  /**
   * The checks run in order. A non-null error wins over any response, and a null response becomes
   * an IOException. A status from r.h() outside 200 to 299 becomes an HttpErrorException: for 503
   * the message starts "code: 503", followed by the processed body and any Retry-After and Warning
   * values on new lines. A 2xx response yields eag.a, which DistributionCallback2 treats as
   * success.
   */
  static eaz errorFromResponse(Exception error, hfw r) {
    if (error != null) {
      return eaz.b(error);
    } else if (r == null) {
      return eaz.b(new IOException("No underlying error but no response either"));
    } else if (r.h() < 200 || r.h() >= 300) {
      StringBuilder b = new StringBuilder()
              .append("code: ")
              .append(r.h());
      if (r.c() != null) {
        b.append("").append(
                dtb.a(r.c(), 20, ""));
      }

      if (r.m().a("Retry-After") != null) {
        b.append("\nRetry-After: ").append(edn.a(r.m().a("Retry-After")));
      }

      if (r.m().a("Warning") != null) {
        b.append("\nWarning: ").append(edn.a(r.m().a("Warning")));
      }

      String message = b.toString();
      Exception httpError = new HttpErrorException(message);
      return eaz.b(httpError);
    } else {
      return eag.a;
    }
  }

  /**
   * PrivilegedDownloader stamps this clock reading into its requests.
   */
  public final long elapsedNanos() {
    return this.clock.a(TimeUnit.NANOSECONDS);
  }

  /**
   * Narrows the viewpoint source to the target's description with ExcludingViewpointSource unless
   * edn.c(hosts) holds. It then posts a ViewpointDistributor on the viewpoint thread, and on the
   * download thread a privileged PrivilegedDownloader whose map holds only the target, keyed by
   * its description.
   */
  public final void sendTo(final Viewpoint targetServer, final Request viewpoint) {
    final edh hosts = edh.a((targetServer.getDescription()));
    final ViewpointSource source =
            !edn.c(hosts) ? new ExcludingViewpointSource(viewpointSource, hosts) : viewpointSource;
    this.viewpointHandler.post(
            new ViewpointDistributor(this,
                source,
                viewpoint,
                true));
    this.downloadHandler.post(
            new PrivilegedDownloader(this,
                ede.a((targetServer.getDescription()), targetServer),
                viewpoint,
                true));
    emc.f().a((Object) null);
  }
}
