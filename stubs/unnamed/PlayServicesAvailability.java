// Stand-in for Play services' GoogleApiAvailability under the name the pick-role screen uses; the
// check and dialogs are PlayServicesUtil's and PlayServicesErrors'.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public class PlayServicesAvailability {
  public static final PlayServicesAvailability INSTANCE = new PlayServicesAvailability();

  public int checkAvailability(Context context) {
    return PlayServicesUtil.checkAvailability(context, 0);
  }

  public boolean isUserResolvableError(int errorCode) {
    return PlayServicesErrors.isUserResolvableError(errorCode);
  }

  public static Dialog createErrorDialog(Activity activity, int errorCode, int requestCode) {
    return PlayServicesUtil.INSTANCE.getErrorDialog(activity, errorCode, requestCode);
  }
}
