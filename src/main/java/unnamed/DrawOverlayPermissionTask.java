/*
 * Runs a one-shot permission check for an Activity and reports the boolean outcome to a
 * TaskListener. execute first stores the listener and registers on the EventBus. On API 21 or
 * later, if DeviceUtils.hasStoragePermission is false, it requests the permission and waits.
 * onEventMainThread answers once an ActivityEvent of type 2 for the same activity arrives, by
 * checking the permission again. The result and error paths both end in releaseCallback, which
 * clears the listener and unregisters.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.util.Log;

import com.google.vr.expeditions.common.events.ActivityEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class DrawOverlayPermissionTask implements Task {
  private static final String TAG = DrawOverlayPermissionTask.class.getSimpleName();
  TaskListener callback;
  final Activity activity;

  public DrawOverlayPermissionTask(Activity activity) {
    this.activity = activity;
  }

  @Subscribe
  public void onEventMainThread(ActivityEvent event) {
    if (event.getActivity() == activity && event.type == 2) {
      deliverResult(DeviceUtils.hasStoragePermission(activity));
    }
  }

  final void deliverResult(boolean granted) {
    TaskListener taskListener = callback;
    if (taskListener == null) {
      // With no listener the result is only built into a message string and dropped.
      new StringBuilder(36).append("Missing callback. Task result: ").append(granted).toString();
    } else {
      taskListener.onResult(granted);
    }
    releaseCallback();
  }

  final void releaseCallback() {
    callback = null;
    EventBus.getDefault().unregister(this);
  }

  @Override
  public final void execute(TaskListener taskListener) {
    try {
      callback = taskListener;
      // Registered before the request so the later ActivityEvent can reach onEventMainThread.
      EventBus.getDefault().register(this);
      if (Build.VERSION.SDK_INT >= 21) {
        if (!DeviceUtils.hasStoragePermission(activity)) {
          // The outcome arrives later through an ActivityEvent.
          DeviceUtils.requestStoragePermission(activity, 0);
        } else {
          deliverResult(true);
        }
      } else {
        // Below API 21 the result is true without any check.
        deliverResult(true);
      }
    } catch (Exception e) {
      TaskListener taskListener2 = callback;
      if (taskListener2 == null) {
        Log.e(TAG, "Missing callback. Error occurred.", e);
      } else {
        taskListener2.onError(e);
      }
      releaseCallback();
    }
  }
}
