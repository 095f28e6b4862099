/*
 * Click handler that cancels the activity's current download whenever its view is clicked.
 */
package unnamed;

import android.view.View;

import com.google.vr.expeditions.deeplink.DeepLinkActivity;

public final class RetryClickListener implements View.OnClickListener {
  private final DeepLinkActivity activity;

  @Override
  public final void onClick(View view) {
    this.activity.cancelDownload();
  }

  public RetryClickListener(DeepLinkActivity activity) {
    this.activity = activity;
  }
}
