/*
 * Sends one tour panorama to a set of viewpoints, one HTTP download request at a time. run splits
 * the viewpoints into an optional secure hotspot and a FIFO queue of the rest, signs the scene
 * file's digests with the device key, posts a start event and calls processNext. Each processNext
 * call picks one target, waits out a recent failure, builds the download URL and blocks up to 15
 * seconds for the reply. It then posts a DistributorRestartRunnable for this sender from a finally
 * block. When no target remains, completed posts a completion event; subclasses override isStale,
 * deferIfBusy, allowsPrivilege and completed.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.vr.expeditions.guide.events.PanoramaDistributionExplorerEvent;

import java.io.IOException;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import org.greenrobot.eventbus.EventBus;

class DownloadSender implements Runnable {

  public static final String TAG = DownloadSender.class.getSimpleName();
  /**
   * Viewpoints to send to, read in run through values, keySet and size.
   */
  private final
      ede viewpoints;
  /**
   * The request actually sent, after the constructor's privileged status rewrite.
   */
  public final Request viewpoint;
  public final SendingManager manager;
  // State
  public final            Queue       queue         ;

  /**
   * State for a secure target, set in run. processNext serves it ahead of the queue while hasData
   * is false; once hasData is true, its server address becomes the target_server parameter
   * instead.
   */
  public             eaz hotspot;
  public boolean           hasData;
  private final Context context;
  private final String userAgent;

  // Timing / State

  private int           viewpointCount;

  /**
   * @param isPrivileged whether this is a privileged send
   */
  public DownloadSender(
      final SendingManager manager,
      final ede cache,
      final Request viewpoint,
      final boolean isPrivileged) {
    hotspot = eag.a;
    hasData = false;
    pendingEvent = eag.a;
    signature = eag.a;
    context = manager.contextProvider.getContext().getApplicationContext();
    userAgent = FeatureFlags.getUserAgent(context);
    this.manager = manager;
    this.viewpoints = cache;
    final Request requestToSend;
    // Privileged sends replace a status of 3 with 1.
    if (isPrivileged && DeprecationStatus.decode(viewpoint.g) == 3) {
      // The change goes through the request's builder. Setting bit 32 of bitField0 alongside g
      // records that g holds a value.
      final fea protoBuilder = viewpoint.toBuilder();
      protoBuilder.copyOnWrite();
      final Request  updatedRequestBuilder = (Request) protoBuilder.instance;
      updatedRequestBuilder.g = 1;
      updatedRequestBuilder.bitField0 |= 32;
      requestToSend = (Request) protoBuilder.build();
    } else {
      requestToSend = viewpoint;
    }
    this.viewpoint = requestToSend;
    queue = new LinkedList<>();
    this.isPrivileged = isPrivileged;
  }

  // State
  private     eaz            signature     ;
  private final boolean           isPrivileged  ;
  // Timing / State
  private MicrosInstant timing;

  private           eaz pendingEvent;

  protected void completed() {
    postCompletedEvent();
  }

  @Override
  public void run() {
    // With no tour id nothing is sent: completion comes before any signing, queueing or start
    // event.
    if (viewpoint.tourId.isEmpty()) {
      completed();
    } else {
      for (final Object value : viewpoints.values()) {
        final Viewpoint vp = (Viewpoint) value;
        // A secure viewpoint becomes the hotspot instead of joining the queue. With several secure
        // ones each replaces the previous, so the last one iterated is kept.
        if (vp.secure) {
          hotspot = eaz.b(new DistributionState(vp));
        } else {
          queue.add(new DistributionState(vp));
        }
      }
      viewpointCount = viewpoints.size();
      final     Request    request;
      eaz optional;
      try {
        // The signature covers the digests of this tour and panorama's scene file, as selected by
        // FileNameFilter. They are signed with the device key and encoded as a string for the
        // signature query parameter.
        final SigningKeyPair signingKey = DeviceKeyProvider.getInstance(context).getSigningKey();
        final TourStatusChecker tourStatusChecker = new TourStatusChecker(context);
        request = viewpoint;
        final String string = TourLoader.sceneFilePath(request.tourId, request.panoId, tourStatusChecker);
        final RequestSigner requestSigner = new RequestSigner(string);
        final FileNameFilter fileNameFilter = new FileNameFilter();
        requestSigner.filters.add(fileNameFilter);
        requestSigner.compute();
        final Collection values = requestSigner.getDigests().values();
        optional = eaz.b(signingKey.sign(values).encode());
      }
      catch (IOException error) {
        // A signing failure is logged, and the sends go ahead without a signature parameter.
        Log.e(TAG, "unable to sign viewpoint", error);
        optional = eag.a;
      }
      signature = optional;
      String.format("Sending %s to each of %s with hotspot: %s",
              viewpoint, viewpoints.keySet(),
              (hotspot.a() ? ((DistributionState) hotspot.b()).recipient.getDescription() : "none")
      );
      timing = MicrosInstant.now();
      viewpoints.keySet();
      // The start event is kept so postCompletedEvent can repost its tour, panorama and flags with
      // a new timestamp.
      pendingEvent = eaz.b(new ViewpointStateEvent(viewpoint.tourId, viewpoint.panoId, allowsPrivilege(), isPrivileged, MicrosInstant.now()));
      EventBus.getDefault().post(pendingEvent.b());

      processNext();
    }
  }

  /**
   * Reuses the fields of the start event that run keeps, with the current time. On the empty tour
   * id path, run leaves pendingEvent at its initial value.
   */
  public final void postCompletedEvent() {
    if (pendingEvent.a()) {
      final ViewpointStateEvent oldEvent = (ViewpointStateEvent) pendingEvent.b();
      EventBus.getDefault().post(new ViewpointStateEvent(oldEvent.id, oldEvent.name, oldEvent.enabled, oldEvent.active, MicrosInstant.now()));
    }
  }

  public final void postExplorerEvent(MicrosInstant stats) {
    EventBus.getDefault().post(new PanoramaDistributionExplorerEvent(viewpoint.tourId, viewpoint.panoId, allowsPrivilege(), isPrivileged, stats));
  }

  /**
   * @return true if the send should complete without sending anything
   */
  protected boolean isStale() {
    // The base sender never goes stale; PrivilegedDownloader overrides this.
    return false;
  }

  /**
   * Reschedules this send while privileged downloads are in flight.
   *
   * @return true if the send was deferred
   */
  protected boolean deferIfBusy() {
    // While any privileged download is counted as active, the send is retried 100 ms later through
    // a DistributorFlushRunnable on the download handler. Nothing is taken from the queue.
    if (manager.activeDownloads.get() > 0L) {
      manager.downloadHandler.postDelayed(new DistributorFlushRunnable(this), 100L);
      return true;
    }
    return false;
  }

  protected void processNext() {
    // Both checks come before a target is taken, so a deferred or stale call leaves the queue and
    // hotspot untouched.
    if (deferIfBusy()) return;
    if (isStale()) {
      completed();
      return;
    }
    final DistributionState state;
    {
      // The hotspot is read, not removed, so it is chosen again on each call until hasData becomes
      // true. After that only the queue is served.
      if (hotspot.a() && !hasData) {
        state = (DistributionState) hotspot.b();
      } else {
        state = (DistributionState)queue.poll();
      }
    }
    if (state == null) {
      final Duration elapsed = MicrosInstant.now().durationSince(timing);
      String.format("Finished: %d loads for: %s/%s in %s. %s per explorer", viewpointCount, viewpoint.tourId, viewpoint.panoId, elapsed, elapsed.formatRate(viewpointCount));
      completed();
    } else {
      // retries is compared before it is incremented, so a state is sent at counts 0 to 3 and
      // skipped at 4. With retries at 3 the test 3 > 3 is false, the send goes ahead and retries
      // becomes 4; next time 4 > 3 skips it.
      if (state.retries++ > 3) {
        Log.w(TAG, "Too many failures for " + state.recipient.getDescription() + "; skipping.");
        processNext();
      } else {
        if (state.status.a()) {
          // The state's status value is read in milliseconds, and the send waits out the rest of
          // 1500 ms: a value of 400 gives an 1100 ms wait, and 1500 or more gives none.
          long timeDelta = 1500L - ((ebp) state.status.b()).a(TimeUnit.MILLISECONDS);
          if (timeDelta > 0L) {
            String.format("Waiting %sms before proceeding due to previous failure", timeDelta);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            long     deadline;
            {
              // The sleep outlasts interrupts: after each one the remaining time is recomputed
              // from the fixed deadline and the sleep resumes. The interrupt flag is set again at
              // the end, so the thread still reports it.
              boolean interrupted = false;
              try {
                long nanos = unit.toNanos(timeDelta);
                deadline = System.nanoTime() + nanos;
                while (true) {
                  try {
                    TimeUnit.NANOSECONDS.sleep(nanos);
                    break;
                  } catch (InterruptedException e) {
                    interrupted = true;
                    nanos = deadline - System.nanoTime();
                  }
                }
              } finally {
                if (interrupted) {
                  Thread.currentThread().interrupt();
                }
              }
            }
          }
        }
        eaz location;
        // target_server is chosen in this order: none when NetworkUtil says to skip it, the
        // hotspot's server address once hasData is true, none on Chrome OS, otherwise this
        // device's IP address with the guide server's port.
        if (NetworkUtil.shouldSkipTargetServer(context)) {
          location = eag.a;
        } else if (hotspot.a() && hasData) {
          location = eaz.b(BaseEvent.serverAddress(((DistributionState) hotspot.b()).recipient));
        } else if (DeviceUtils.isChromeOs(context)) {
            // so this is a chrome book
          location = eag.a;
        } else {
          final String ip = FeatureFlags.getIpAddress(context);
          final int port = manager.contextProvider.guide.server.getPort();
          final StringBuilder sb = new StringBuilder(String.valueOf(ip).length() + 12);
          location = eaz.b(sb.append(ip).append(":").append(port).toString());
        }
          String.format("Send download request. hotspot: %s has data: %s target server: %s", hotspot.a(), hasData, (location.a("")));

        final Viewpoint viewpoint1 = state.recipient;
        final     Request    request1 = viewpoint;
        final eaz to = signature;
        final String port = viewpoint1.id;
        final Uri.Builder viewpointType = new Uri.Builder();
        final Uri.Builder httpBuilder = viewpointType.scheme("http");
        final int tId = viewpoint1.port;
        final StringBuilder sb2 = new StringBuilder(String.valueOf(port).length() + 12);
        final Uri.Builder pathBuilder = httpBuilder.encodedAuthority(sb2.append(port).append(":").append(tId).toString()).appendPath("download").appendPath(request1.tourId).appendPath(request1.panoId);
        // An unknown type (0) is sent as 1, any other as one less than its decoded value.
        int panoType = 2;
        final int decodedType = AudioMode.decode(request1.panoType);
        if (decodedType != 0) {
          panoType = decodedType;
        }
        panoType--;
        pathBuilder.appendQueryParameter("pano_type", Integer.toString(panoType));
        // viewpointType, httpBuilder and pathBuilder are one Uri.Builder, since each builder call
        // returns the same builder, so these parameters join the same URL.
        if (location.a()) {
          viewpointType.appendQueryParameter("target_server", (String) location.b());
        }
        if (to.a()) {
          viewpointType.appendQueryParameter("signature", (String) to.b());
        }
        final String uri1 = viewpointType.build().toString();
        final hfv httpRequest = FeatureFlags.newRequest(uri1, userAgent);
        final hia callback =
            new DistributionCallback(this, state, viewpoint1.secure, uri1, location, MicrosInstant.now());

          String.format("Sending request, and blocking: %s%s", uri1, viewpoint1.getDescription());

        final hes listenable =
            hfr.a().a(httpRequest, callback);
        hfw response = null;
        Exception failure = null;
        try {
          // The download thread blocks here for up to 15 seconds, so one slow recipient holds up
          // the rest of the queue.
          response = (hfw) listenable.get(15000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException error) {
          Log.w(TAG, error);
          failure = error;
        } finally {
          // Without a response, from an exception or a timeout, the callback is called here
          // directly with the failure.
          if (response == null) {
            Log.w(TAG, "Failed to send " + httpRequest + " for some reason:" + failure);
            callback.a(failure, null);
          }
          // Posting from the finally block schedules the next step for this sender after every
          // attempt, successful or not.
          manager.downloadHandler.post(new DistributorRestartRunnable(this));
        }
      }
    }
  }

  /**
   * Reported in the start and explorer events; PrivilegedDownloader returns true.
   */
  protected boolean allowsPrivilege() { return false; }

}
