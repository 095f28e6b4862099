package unnamed;

import com.google.vr.expeditions.R;

import com.google.vr.expeditions.explorer.immersive.DemoExpeditionsActivity;

/** Implementation of TourDownloadCallback for DemoExpeditionsActivity. */
public final class DemoActivityCallbacks implements TourDownloadCallback {
  final DemoExpeditionsActivity activity;

  public DemoActivityCallbacks(DemoExpeditionsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDownloadProgress(String str, int i) {
    // View updates are posted to the UI thread. The percentage i travels with the runnable.
    this.activity.runOnUiThread(new TransitionProgressRunnable(this, i));
  }

  @Override
  public final void onDownloadComplete(String str) {
    this.activity.runOnUiThread(new ShowErrorRunnable2(this));
  }

  @Override
  public final void onDownloadResult(String str, Integer num) {
    // Result 1, a failed download, shows the download dialog message and sets exitRequested.
    // Result 2 changes nothing. Any other value (0, the tour downloaded) goes to showDownloadError,
    // which plays it.
    switch (num.intValue()) {
      case 1:
        DemoExpeditionsActivity activity = this.activity;
        activity.renderView.setWaitingMessage(
            TypedValue2.ofExtra(
                activity.getString(R.string.demo_download_dialog_message),
                this.activity.getString(2131886899)));
        this.activity.exitRequested = true;
        return;
      case 2:
        return;
      default:
        this.activity.showDownloadError();
        return;
    }
  }
}
