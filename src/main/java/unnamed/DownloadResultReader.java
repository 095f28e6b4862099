/*
 * Gets an integer result through emi.a from the future held in the wrapper and always hands a code
 * to the callback. It runs on the main handler, where DownloadTaskPoster posts it.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.Future;

final class DownloadResultReader implements Runnable {

  private final TourDownloadCallback callback;
  private final eaz future;
  private final String tourId;

  public DownloadResultReader(eaz future, TourDownloadCallback callback, String str) {
    this.future = future;
    this.callback = callback;
    this.tourId = str;
  }

  @Override
  public final void run() {
    String tag = TourDownloadQueue.TAG;
    // A result that cannot be read is reported as 1.
    int result = 1;
    try {
      // Any exception thrown here is logged and leaves result at its default of 1.
      result = (Integer) emi.a((Future) this.future.b());
    } catch (Exception e) {
      Log.e(tag, "Received read exception: ", e);
    } finally {
      // Placed in finally so the callback also hears about failed reads.
      this.callback.onDownloadResult(this.tourId, Integer.valueOf(result));
    }
  }
}
