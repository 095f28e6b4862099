/*
 * Runnable that hands one Optional result to a SingleResultCallback. Any Throwable thrown by the
 * callback is caught and logged under the TourCatalogService tag, not rethrown to the thread
 * running it.
 */
package unnamed;

import android.util.Log;

import com.google.vr.expeditions.jni.tourcatalog.TourCatalogService;

public final class CallbackNotifier implements Runnable {
  private final SingleResultCallback notifier;
  private final Optional result;

  @Override
  public final void run() {
    SingleResultCallback notifier = this.notifier;
    Optional result = this.result;
    String str = TourCatalogService.TAG;
    try {
      notifier.onResult(result);
    } catch (Throwable exception) {
      Log.e(TourCatalogService.TAG, "Callback threw an exception", exception);
    }
  }

  public CallbackNotifier(SingleResultCallback notifier, Optional result) {
    this.notifier = notifier;
    this.result = result;
  }
}
