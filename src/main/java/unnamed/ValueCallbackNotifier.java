/*
 * Runnable that delivers a value Optional and an error Optional to a DualResultCallback. Any
 * Throwable from the callback is logged under the TourCatalogService tag instead of being
 * rethrown.
 */
package unnamed;

import android.util.Log;

import com.google.vr.expeditions.jni.tourcatalog.TourCatalogService;

public final class ValueCallbackNotifier implements Runnable {
  private final DualResultCallback callback;
  private final Optional value;
  private final Optional error;

  @Override
  public final void run() {
    DualResultCallback callback = this.callback;
    Optional value = this.value;
    Optional error = this.error;
    String str = TourCatalogService.TAG;
    try {
      callback.onResults(value, error);
    } catch (Throwable exception) {
      Log.e(TourCatalogService.TAG, "ValueCallback threw an exception", exception);
    }
  }

  public ValueCallbackNotifier(
      DualResultCallback callback, Optional value, Optional error) {
    this.callback = callback;
    this.value = value;
    this.error = error;
  }
}
