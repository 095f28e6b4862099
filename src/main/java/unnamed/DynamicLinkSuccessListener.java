/*
 * Receives the dynamic link result, casts it to StartupResult and posts a DeepLinkHandlerRunnable
 * to the activity's UI thread with runOnUiThread.
 */
package unnamed;

import com.google.vr.expeditions.deeplink.DeepLinkActivity;

public final class DynamicLinkSuccessListener implements ResultCallback {
  @Override
  public final void onResult(Object result) {
    StartupResult startupResult = (StartupResult) result;
    activity.runOnUiThread(new DeepLinkHandlerRunnable(this, startupResult));
  }

  final DeepLinkActivity activity;

  public DynamicLinkSuccessListener(DeepLinkActivity activity) {
    this.activity = activity;
  }
}
