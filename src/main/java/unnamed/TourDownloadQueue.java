/*
 * Serial download queue for one tour source: requests wait in requestQueue, and at most one is
 * current at a time. enqueue adds a request and starts the queue if it is idle, and downloadNext
 * starts the head of the queue. When that download completes, DownloadFinishListener calls
 * onTourFinished and then downloadNext to advance, while ZipDownloadListener unzips the file on
 * singleExecutor. The current request stays at the head of requestQueue until onTourFinished
 * removes it.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TourDownloadQueue {

  public static final String TAG = TourDownloadQueue.class.getSimpleName();

  private final TourService tourSource;

  public final AppStorage fileStore;

  public final Context context;

  private final Queue requestQueue; // Queued TourDownloadRequests.

  private eaz currentRequest; // The request being downloaded, if any.

  private final ExecutorService singleExecutor;

  public final Handler mainHandler;

  public TourDownloadQueue(Context context, AppStorage store, TourService source, Handler handler) {
    requestQueue = new ConcurrentLinkedQueue();
    ebb.a(context);
    this.context = context.getApplicationContext();
    fileStore = store;
    mainHandler = handler;
    tourSource = source;
    currentRequest = eag.a;
    singleExecutor = Executors.newSingleThreadExecutor();
  }

  /**
   * Requests match by tour id only, so forTour builds a probe. A matching current request is
   * cancelled in place and left for onTourFinished to remove, while a waiting one is cancelled and
   * taken out of the queue. Returns false when no request has that id.
   */
  public final synchronized boolean cancelQueued(String str) {
    boolean z = false;
    if (currentRequest.a() && ((TourDownloadRequest) currentRequest.b()).equals(TourDownloadRequest.forTour(str))) {
      return ((TourDownloadRequest) currentRequest.b()).cancel2();
    }
    TourDownloadRequest request = TourDownloadRequest.forTour(str);
    Iterator it = requestQueue.iterator();
    while (it.hasNext()) {
      TourDownloadRequest rVar = (TourDownloadRequest) it.next();
      if (request.equals(rVar)) {
        z = rVar.cancel2();
        break;
      }
    }
    // Removal by id happens even when cancel2 returned false.
    requestQueue.remove(request);
    return z;
  }

  // Returns the number of requests queued ahead of this one, or -1 if the tour was already queued.
  public final synchronized int enqueue(String tourId, boolean replaceExisting, TourDownloadCallback callback, eaz tourProto) {
    elu resultFuture;
    // Duplicates are found by id through TourDownloadRequest.equals, so a second request for the
    // same tour is not added and its callback is not attached.
    if (!requestQueue.contains(TourDownloadRequest.forTour(tourId))) {
      TourDownloadRequest request = new TourDownloadRequest(tourId, replaceExisting, callback, tourProto);
      requestQueue.add(request);
      resultFuture = request.getResultFuture();
    } else {
      resultFuture = null;
    }
    // Starts the queue whenever it is idle, even when this call added nothing.
    if (!currentRequest.a()) {
      downloadNext();
    }
    // The result future gets a DownloadTaskPoster on elf.INSTANCE, which later forwards the final
    // code to callback on the main handler.
    eaz queuedResult = eaz.c(resultFuture);
    // Read after downloadNext, which peeks without removing, so the current request still counts.
    // A first request into an empty queue gives size 1 and returns 0.
    int size = requestQueue.size();
    if (!queuedResult.a()) {
      Log.e(TAG, "Attempt to queue tour for download failed as it had already been queued.");
      return -1;
    }
    ((elu) queuedResult.b()).a(new DownloadTaskPoster(this, queuedResult, callback, tourId), elf.INSTANCE);
    return Math.max(0, size - 1);
  }

  /**
   * Clears the current request only when it has this id, then drops it from the queue; a finish
   * for any other id is ignored.
   */
  public final synchronized void onTourFinished(String str) {
    if (currentRequest.a() && ((TourDownloadRequest) currentRequest.b()).equals(TourDownloadRequest.forTour(str))) {
      currentRequest = eag.a;
      boolean remove = requestQueue.remove(TourDownloadRequest.forTour(str));
      if (!remove) {
        String str2 = TAG;
        String valueOf = String.valueOf(str);
        Log.e(str2, valueOf.length() != 0
            ? "Tour was finished which wasn't present in download queue: ".concat(valueOf)
            : new String("Tour was finished which wasn't present in download queue: "));
      }
    }
  }

  /**
   * Only logs while a request is current, so onTourFinished must run first, which
   * DownloadFinishListener does before calling this.
   */
  public final synchronized void downloadNext() {
    if (currentRequest.a()) {
      Log.e(TAG, "Attempted to download next tour in queue when previous was not yet finished.");
    } else {
      // peek leaves the request in the queue; an empty queue leaves no current request and starts
      // nothing.
      TourDownloadRequest next = (TourDownloadRequest) requestQueue.peek();
      currentRequest = eaz.c(next);
      if (currentRequest.a()) {
        String valueOf = String.valueOf(next.tourId);
        if (valueOf.length() != 0) {
          "Downloading the tour zip file... ".concat(valueOf);
        } else {
          new String("Downloading the tour zip file... ");
        }
        // startDownload returns the same future when called again for a request.
        elu downloadFuture = next.startDownload(tourSource);
        // A future that is already cancelled finishes this request at once and moves on to the
        // next before the listeners are attached.
        if (downloadFuture.isCancelled()) {
          onTourFinished(next.tourId);
          downloadNext();
        }
        // Advancing runs on elf.INSTANCE for success and failure alike, apart from the unzip work
        // on singleExecutor.
        elp.a(downloadFuture, new DownloadFinishListener(this, next), elf.INSTANCE);
        // Unzips the tour on success, or sets a failure result unless the download was cancelled.
        elp.a(downloadFuture, new ZipDownloadListener(this, next, downloadFuture), singleExecutor);
      }
    }
  }
}
