/*
 * Second step of the AR tour sequence. It passes when SHOW_ACCOUNT_MENU is off or NetworkUtil
 * reports the activity connected. Otherwise it shows a DismissDialogFragment and reports false
 * without waiting for the dialog.
 */
package unnamed;

import android.app.Activity;

final class PermissionCheckStep implements Task {
  private final Activity activity;
  private final ga manager;

  @Override
  public final void execute(TaskListener callback) {
    Activity activity = this.activity;
    ga manager = this.manager;
    String tag = ArTourLauncher.TAG;
    if (!ExpeditionsPrefs.SHOW_ACCOUNT_MENU) {
      callback.onResult(true);
    } else if (NetworkUtil.isConnected(activity)) {
      callback.onResult(true);
    } else {
      new DismissDialogFragment().show(manager, DismissDialogFragment.TAG);
      callback.onResult(false);
    }
  }

  public PermissionCheckStep(Activity activity, ga manager) {
    this.activity = activity;
    this.manager = manager;
  }
}
