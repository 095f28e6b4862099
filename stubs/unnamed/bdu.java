// Stand-in for Play services' GoogleApiAvailability (a service that can't be had), under the
// obfuscated name: a is the instance; a(context, code) posts the error notification for a status
// code, a(context) the "updating" notification (bei.b cancels either).
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public class bdu {
  public static final bdu a = new bdu();
  static final int NOTIFICATION_ID = 39789;
  private static final String CHANNEL = "play_services_availability";

  public final void a(Context context, int statusCode) {
    post(context, "Google Play services error " + statusCode);
  }

  /**
   * getErrorDialog: Play services can't be had here, so there is no resolution screen to open and
   * no dialog is built (null).
   */
  public final android.app.Dialog a(android.app.Activity activity, int errorCode, int requestCode) {
    return null;
  }

  /** isGooglePlayServicesAvailable(context, minimum version): 1, SERVICE_MISSING, here. */
  public final int b(Context context, int minApkVersion) {
    return 1;
  }

  public final void a(Context context) {
    post(context, "Google Play services is updating");
  }

  private static void post(Context context, String text) {
    NotificationManager manager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    if (manager == null) {
      return;
    }
    manager.createNotificationChannel(
        new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT));
    manager.notify(NOTIFICATION_ID, new Notification.Builder(context, CHANNEL)
        .setSmallIcon(android.R.drawable.stat_notify_error)
        .setContentText(text)
        .build());
  }
}
