package unnamed;

import android.app.Activity;
import android.os.Build;

import com.google.vr.expeditions.common.events.ActivityEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Reports success at once when no permissions are needed or all are held. Otherwise it waits for a
 * matching activity event, then reports whether all are held.
 */
public final class PermissionRequestStep implements Task {
  final Activity activity;
  TaskListener callback;

  public PermissionRequestStep(Activity activity) {
    this.activity = activity;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(ActivityEvent event) {
    if (event.getActivity() == activity && event.type == 2) {
      // Unregistering first means later events cannot invoke the callback again.
      EventBus.getDefault().unregister(this);
      callback.onResult(DeviceUtils.hasAllPermissions(activity, ArTourLauncher.PERMISSIONS));
    }
  }

  @Override
  public final void execute(TaskListener callback) {
    this.callback = callback;
    String[] permissions;
    Activity activity = this.activity;
    // Below API 26 no permissions are requested, so the step passes at once.
    if (Build.VERSION.SDK_INT >= 26) {
      permissions = ArTourLauncher.PERMISSIONS;
    } else {
      permissions = null;
    }
    if (permissions == null || DeviceUtils.hasAllPermissions(activity, permissions)) {
      callback.onResult(true);
    } else {
      // Registering before the request means the event cannot arrive before the subscriber is in
      // place.
      EventBus.getDefault().register(this);
      ColorResolver.requestPermissions(activity, permissions, 0);
    }
  }
}
