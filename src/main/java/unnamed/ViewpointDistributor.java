/*
 * Sends one Request to every viewpoint from the source and waits for the replies. The request is
 * stamped with the time captured at construction. One ViewpointEvent is posted before the sends
 * and another after the wait. Each viewpoint gets its own sink, which is completed by its HTTP
 * callback or failed at once if building the request throws. All sinks are awaited together for up
 * to 15 seconds. A viewpoint then counts as failed if its sink is unfinished, failed or holds
 * null.
 */
package unnamed;

import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import org.greenrobot.eventbus.EventBus;

public final class ViewpointDistributor implements Runnable {

  private final ViewpointSource viewpointSource;
  private final SendingManager config;
  private final Request viewpoint;
  /**
   * Captured once from SendingManager, so every copy built later carries the construction time,
   * not the send time.
   */
  private final long timestamp;
  public static final String TAG = ViewpointDistributor.class.getSimpleName();
  /**
   * Copied into both ViewpointEvents.
   */
  public final boolean force;

  public ViewpointDistributor(
      SendingManager sendingManager,
      ViewpointSource viewpointSource,
      Request viewpoint,
      boolean force) {
    this.config = sendingManager;
    this.viewpointSource = viewpointSource;
    this.viewpoint = viewpoint;
    this.force = force;
    this.timestamp = sendingManager.elapsedNanos();
  }

  /**
   * Each call builds a fresh copy of the request through its builder. The copy has bit 0x100 of
   * bitField0 set and i set to the stored timestamp, so repeated calls give equal requests.
   */
  private Request buildViewpoint() {
    fea builder = viewpoint.toBuilder();
    long timestamp = this.timestamp;
    builder.copyOnWrite();
    Request instance = (Request) builder.instance;
    instance.bitField0 |= 0x100;
    instance.i = timestamp;
    return (Request) builder.build();
  }

  @Override public final void run() {
    String valueOf = String.valueOf(buildViewpoint());
    new StringBuilder(valueOf.length() + 23).append("Distributing viewpoint ").append(valueOf)
        .toString();
    distribute();
  }

  private void distribute() {

    // The viewpoints are read once here; ones added during the wait are not sent to.
    ede<String, Viewpoint> viewpointMap = viewpointSource.getViewpoints();
    Request viewpoint = buildViewpoint();
    // This start event carries the request's tour id as viewpointId and its pano id as
    // viewpointName.
    ViewpointEvent viewpointEvent =
        new ViewpointEvent(viewpoint.tourId, viewpoint.panoId, force,
            MicrosInstant.now());
    EventBus.getDefault().post(viewpointEvent);

    List<Pair<Viewpoint, emc>> futures = new ArrayList<>();
    List<emc> aggregateFutures = new ArrayList<>();
    for (Viewpoint v : viewpointMap.values()) {
      String url = String.format("http://%s%s", BaseEvent.getAuthority(v), "/viewpoint");
      AsyncHttpFetcher fetcher = AsyncHttpFetcher.getInstance();
      // A per-viewpoint sink that the callback completes. It is failed at once below if
      // serializing or building the request throws iiy.
      emc sink = emc.f();

      try {
        ija data = FeatureFlags.serialize(viewpoint);
        HttpRequest fetchViewpointRequest = FeatureFlags.createRequest(url, config.userAgent);
        fetchViewpointRequest.body = new RequestPayload(data);
        MicrosInstant requestSent = MicrosInstant.now();
        DistributionCallback2 fetchViewpointCallback =
            new DistributionCallback2(viewpoint, v, requestSent, sink);
        // Each request may take 5 seconds, well inside the 15-second total wait below.
        fetchViewpointRequest.timeoutMillis = 5000;
        DownloadTask fuzzyMatchQueryResult =
            fetcher.fetch(fetchViewpointRequest, fetchViewpointCallback);
        ((HttpDownloadTask) fuzzyMatchQueryResult)
            .setCallback(new ResponseCallback(fetchViewpointCallback));
      } catch (iiy e) {
        // A failed sink still joins both lists, so it is counted as a failure later.
        sink.a(e);
      }
      MicrosInstant start = MicrosInstant.now();
      ViewpointSendCallback callback = new ViewpointSendCallback(this, viewpoint, v, start);
      elp.a(sink, callback, elf.INSTANCE);
      // Pairs each viewpoint with its sink so failures can be tied back to descriptions.
      // aggregateFutures holds the sinks alone for the combined wait.
      futures.add(Pair.create(v, sink));
      aggregateFutures.add(sink);
    }

    // Wait for all requests to finish or for timeout
    Future<?> rd = new elb(edb.a((Iterable) aggregateFutures), false);

    try {
      boolean interrupted = false;
      try {
        // The deadline is fixed once. After an interrupt the remaining time is recomputed from it,
        // so interrupts never extend the 15 seconds. A negative remainder makes get time out at
        // once.
        long remainingNanos = TimeUnit.MILLISECONDS.toNanos(15000L);
        long end = System.nanoTime() + remainingNanos;
        while (true) {
          try {
            rd.get(remainingNanos, TimeUnit.NANOSECONDS);
            break;
          } catch (InterruptedException e) {
            // Keep waiting; the interrupt is restored once the wait is over.
            interrupted = true;
            remainingNanos = end - System.nanoTime();
          }
        }
      } finally {
        if (interrupted) {
          // The interrupt flag is restored only after waiting ends, so callers still see it.
          Thread.currentThread().interrupt();
        }
      }
    } catch (ExecutionException exception) {
      // A failure of the combined future is only logged; each sink is still checked on its own
      // below.
      Log.e(TAG, "", exception);
    } catch (TimeoutException e) {
      // Unfinished requests are counted as failures below.
    }

    // Keyed by description, so two viewpoints with the same label, id and port count as one
    // failure.
    Set<String> failures = new HashSet<>();
    for (Pair<Viewpoint, emc> pair : futures) {
      Viewpoint v = pair.first;
      elu future = pair.second;
      String description = v.getDescription();
      // A sink still running after the wait counts as failed without blocking on it.
      if (!future.isDone()) {
        failures.add(description);
        continue;
      }
      try {
        Object result = emi.a(future);
        // A completed sink whose result is null also counts as a failure.
        if (result == null) {
          failures.add(description);
        }
      } catch (ExecutionException e) {
        failures.add(description);
      }
    }
    // The end event repeats the start event's fields with a fresh timestamp.
    EventBus.getDefault()
        .post(new ViewpointEvent(viewpointEvent.viewpointId, viewpointEvent.viewpointName,
            viewpointEvent.forced, MicrosInstant.now()));
    String viewpointName = buildViewpoint().panoId;
    int failureSize = failures.size();
    new StringBuilder(String.valueOf(viewpointName).length() + 52).append("Finished distribution of ")
        .append(viewpointName)
        .append(" with ")
        .append(failureSize)
        .append(" failures.")
        .toString();
  }
}
