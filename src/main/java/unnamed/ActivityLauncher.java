/*
 * Starts the account picker for a result. If no activity can handle it, checks Play services: a
 * user-resolvable error shows the services error dialog, and any other nonzero status shows a
 * toast.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.widget.Toast;

public final class ActivityLauncher {
  public final Activity activity;

  public ActivityLauncher(Activity activity) {
    this.activity = activity;
  }

  public final void launchForResult() {
    try {
      activity.startActivityForResult(AccountHelper.createAccountPickerIntent(), 4910);
    } catch (ActivityNotFoundException unused) {
      checkPlayServices();
    }
  }

  public final void checkPlayServices() {
    int isGooglePlayServicesAvailable = PlayServicesUtil.INSTANCE
        .isGooglePlayServicesAvailable(activity, 11021000);
    // A status of zero needs no handling, so neither a dialog nor a toast appears.
    if (isGooglePlayServicesAvailable != 0) {
      if (PlayServicesErrors.isUserResolvableError(isGooglePlayServicesAvailable)) {
        PlayServicesUtil.INSTANCE.getErrorDialog(activity, isGooglePlayServicesAvailable, 4911).show();
      } else {
        showErrorToast();
      }
    }
  }

  public final void showErrorToast() {
    Toast.makeText(activity, 2131886493, 1).show();
  }

  public final void restartHome() {
    activity.startActivity(ExpeditionsIntents.homeIntent((Context) activity)
        .addFlags(67108864));
    // Finishing here means the user lands on the home intent's screen rather than returning to
    // this activity.
    activity.finish();
  }
}
