// Stand-in for Play services' error dialogs (GoogleApiAvailability's error resolution): a dialog
// telling what is wrong with Play services, whose button opens the store page or the app's
// settings.
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class PlayServicesErrors {
  public static final PlayServicesErrors INSTANCE = new PlayServicesErrors();

  /**
   * Codes 1, 2, 3, 9 and 18 count as resolvable here, but only 1, 2 and 3 get an intent below. A
   * code such as 9 or 18 therefore gets a dialog with a message and no button.
   */
  public static boolean isUserResolvableError(int errorCode) {
    return errorCode == 1 || errorCode == 2 || errorCode == 3 || errorCode == 9
        || errorCode == 18;
  }

  /**
   * The trackingSource argument is never read in this stub. Play services uses it in the store
   * link it builds.
   */
  public static Intent getErrorResolutionIntent(Context context, int errorCode,
      String trackingSource) {
    switch (errorCode) {
      case 1:
      case 2:
        return new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + PlayServicesUtil.PACKAGE))
            .setPackage("com.android.vending");
      case 3:
        return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
            Uri.fromParts("package", PlayServicesUtil.PACKAGE, null));
      default:
        return null;
    }
  }

  public static Dialog createErrorDialog(Activity activity, int errorCode,
      DialogInterface.OnClickListener redirect, DialogInterface.OnCancelListener cancelListener) {
    if (errorCode == 0) {
      return null;
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(activity)
        .setMessage(message(errorCode))
        .setOnCancelListener(cancelListener);
    if (getErrorResolutionIntent(activity, errorCode, "d") != null) {
      builder.setPositiveButton(errorCode == 3 ? "Enable" : errorCode == 1 ? "Install" : "Update",
          redirect);
    }
    return builder.create();
  }

  /**
   * The tag is ignored and the dialog is shown directly. Play services shows its error dialog
   * inside a dialog fragment under that tag.
   */
  public static void showDialog(Activity activity, Dialog dialog, String tag,
      DialogInterface.OnCancelListener cancelListener) {
    if (cancelListener != null) {
      dialog.setOnCancelListener(cancelListener);
    }
    dialog.show();
  }

  public boolean showErrorDialog(Activity activity, int errorCode, int requestCode,
      DialogInterface.OnCancelListener cancelListener) {
    Dialog dialog = createErrorDialog(activity, errorCode,
        new DialogRedirect(getErrorResolutionIntent(activity, errorCode, "d"), activity,
            requestCode), cancelListener);
    if (dialog == null) {
      return false;
    }
    showDialog(activity, dialog, "GooglePlayServicesErrorDialog", cancelListener);
    return true;
  }

  private static String message(int errorCode) {
    switch (errorCode) {
      case 1:
        return "This app won't run without Google Play services, which are missing from your device.";
      case 2:
        return "This app won't run unless you update Google Play services.";
      case 3:
        return "This app won't work unless you enable Google Play services.";
      case 18:
        return "Google Play services is updating.";
      default:
        return "There is a problem with Google Play services (" + errorCode + ").";
    }
  }
}
