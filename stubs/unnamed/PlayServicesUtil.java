// Stand-in for Play services' availability check (GooglePlayServicesUtil/GoogleApiAvailability).
// Like the real one it looks at the installed "com.google.android.gms" package: 0 when it is
// there, enabled and at least the version asked for; 1 when missing, 2 when too old, 3 when
// disabled.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;

public class PlayServicesUtil {
  public static final String PACKAGE = "com.google.android.gms";
  public static final PlayServicesUtil INSTANCE = new PlayServicesUtil();

  public static int checkAvailability(Context context, int minVersion) {
    PackageInfo info;
    try {
      info = context.getPackageManager().getPackageInfo(PACKAGE, 0);
    } catch (PackageManager.NameNotFoundException e) {
      return 1;
    }
    if (info.applicationInfo != null && !info.applicationInfo.enabled) {
      return 3;
    }
    return info.versionCode < minVersion ? 2 : 0;
  }

  /** Whether the services package is being installed or updated right now. */
  public static boolean isUpdating(Context context, int availability) {
    if (availability == 18) {
      return true;
    }
    if (availability != 1 && availability != 2) {
      return false;
    }
    PackageInstaller installer = context.getPackageManager().getPackageInstaller();
    for (PackageInstaller.SessionInfo session : installer.getAllSessions()) {
      if (PACKAGE.equals(session.getAppPackageName())) {
        return true;
      }
    }
    return false;
  }

  public int isGooglePlayServicesAvailable(Context context, int minVersion) {
    return checkAvailability(context, minVersion);
  }

  public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
    return PlayServicesErrors.createErrorDialog(activity, errorCode,
        new DialogRedirect(PlayServicesErrors.getErrorResolutionIntent(activity, errorCode, "d"),
            activity, requestCode), null);
  }
}
