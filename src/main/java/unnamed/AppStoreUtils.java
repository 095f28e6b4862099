package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

/**
 * Reads the app's manifest meta-data and other packages' versions, and opens a package's store
 * listing.
 */
public final class AppStoreUtils {
  private AppStoreUtils() {}

  /** The meta-data value under the key (a number given in the manifest as text too), or null. */
  public static String getMetaDataString(Context context, String key) {
    try {
      ApplicationInfo info = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      Bundle metaData = info.metaData;
      Object value = metaData == null ? null : metaData.get(key);
      return value == null ? null : value.toString();
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }

  /** The installed package's version code, or -1 when it is not installed. */
  public static int getVersionCode(Context context, String packageName) {
    try {
      return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      return -1;
    }
  }

  /** Opens the package's listing in the store app, or on the store's web site without one. */
  public static void openStoreListing(Context context, String packageName) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    try {
      context.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
      context.startActivity(intent);
    }
  }
}
