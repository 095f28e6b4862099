/*
 * Logs a failed dynamic link lookup together with its exception, then posts ShowErrorRunnable to
 * the activity's UI thread to show a toast and cancel the download.
 */
package unnamed;

import android.util.Log;

import com.google.vr.expeditions.deeplink.DeepLinkActivity;

public final class FirebaseFailureListener implements ErrorCallback {
  final DeepLinkActivity activity;

  public FirebaseFailureListener(DeepLinkActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onFailure(Exception e) {
    Log.w(DeepLinkActivity.TAG, "Failed to retrieve Firebase dynamic link", e);
    activity.runOnUiThread(new ShowErrorRunnable(this));
  }
}
