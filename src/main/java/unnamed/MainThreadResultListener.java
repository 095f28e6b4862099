/*
 * DualResultCallback that wraps both Optionals in a DeepLinkResultRunnable and posts it to the
 * main looper. The UI work therefore runs on the main thread, whichever thread delivers the
 * results.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.vr.expeditions.home.activity.HomeActivity;

public final class MainThreadResultListener implements DualResultCallback {
   private final HomeActivity activity;

   @Override
   public final void onResults(Optional result, Optional error) {
      HomeActivity homeActivity = this.activity;
      DeepLinkResultRunnable runnable = new DeepLinkResultRunnable(homeActivity, result, error);
      // A new Handler is made per call. The runnable always runs later, after onResults returns,
      // even when onResults is already called on the main thread.
      Handler handler = new Handler(Looper.getMainLooper());
      handler.post(runnable);
   }

   public MainThreadResultListener(HomeActivity activity) {
      this.activity = activity;
   }
}
