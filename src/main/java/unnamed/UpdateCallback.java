/*
 * Handles the response to one application-update push: it records the outcome on the Viewpoint
 * record as an attempts value and posts a StatusEvent.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.EventBus;

final class UpdateCallback implements ConnectCallback {
  final Stopwatch stopwatch;
  final Viewpoint appRecord;
  final String serverUrl;

  public UpdateCallback(Stopwatch stopwatch, Viewpoint appRecord, String serverUrl) {
    this.stopwatch = stopwatch;
    this.appRecord = appRecord;
    this.serverUrl = serverUrl;
  }

  @Override
  public final void onResult(Exception ex, HttpResponse result) {
    this.stopwatch.elapsed(TimeUnit.MILLISECONDS);
    // A failure sets attempts to 3 but does not return, so the status check below still runs.
    if (ex != null) {
      Log.e(AppUpdater.TAG, "Update application request completed with error.", ex);
      this.appRecord.attempts = 3;
      EventBus eventBus = EventBus.getDefault();
      this.appRecord.getDescription();
      ex.toString();
      eventBus.post(new StatusEvent());
    }
    // Only status 200 counts as success and sets attempts to 2; other statuses without an
    // exception change nothing.
    if (result != null && result.getStatusCode() == 200) {
      String tag = AppUpdater.TAG;
      String url = String.valueOf(this.serverUrl);
      if (url.length() != 0) {
        "Successfully pushed application update to: ".concat(url);
      } else {
        new String("Successfully pushed application update to: ");
      }
      this.appRecord.attempts = 2;
      EventBus eventBus = EventBus.getDefault();
      this.appRecord.getDescription();
      eventBus.post(new StatusEvent());
      return;
    }
  }
}
