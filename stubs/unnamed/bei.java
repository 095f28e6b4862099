// Stand-in for Play services' GooglePlayServicesUtil (a service that can't be had), under the
// obfuscated name. Play services count as present and never updating here: a is the version code,
// b(context) cancels the availability notification that bdu posts.
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public final class bei {
  public static final int a = 12451000;

  private bei() {}

  /** cancelAvailabilityErrorNotifications */
  public static void b(Context context) {
    NotificationManager manager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    if (manager != null) {
      manager.cancel(bdu.NOTIFICATION_ID);
    }
  }

  /** isPlayServicesPossiblyUpdating: nothing is updating here. */
  public static boolean b(Context context, int statusCode) {
    return false;
  }

  /** isUninstalledAppPossiblyUpdating: nothing is updating here. */
  public static boolean a(Context context, String packageName) {
    return false;
  }
}
