/*
 * First step of the AR tour sequence. It passes when account switching is disabled or the activity
 * already has a current account. Otherwise it shows a SimpleDialogFragment and fails.
 */
package unnamed;

import android.app.Activity;

final class LocationConsentStep implements Task {
  private final Activity activity;
  private final ga manager;

  @Override
  public final void execute(TaskListener callback) {
    Activity activity = this.activity;
    ga manager = this.manager;
    String tag = ArTourLauncher.TAG;
    if (!ExpeditionsPrefs.ALLOW_ACCOUNT_SWITCH) {
      callback.onResult(true);
    } else if (ExpeditionsPrefs.hasCurrentAccount(activity)) {
      callback.onResult(true);
    } else {
      new SimpleDialogFragment().show(manager, SimpleDialogFragment.TAG);
      // False is reported right after show, without waiting for the dialog, so the sequence's
      // listener hears of the failure at once.
      callback.onResult(false);
    }
  }

  public LocationConsentStep(Activity activity, ga manager) {
    this.activity = activity;
    this.manager = manager;
  }
}
