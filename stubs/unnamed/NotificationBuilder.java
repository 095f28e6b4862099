// Stand-in for the support library's NotificationCompat.Builder (outside code that can't be had):
// collects the called settings and builds the notification with the platform's
// Notification.Builder.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public final class NotificationBuilder {
  private final Context context;
  private int smallIcon;
  private CharSequence contentTitle;
  private CharSequence contentText;
  private boolean autoCancel;
  private Uri sound;
  public int color;
  public PendingIntent contentIntent;

  public NotificationBuilder(Context context) {
    this.context = context;
  }

  public NotificationBuilder setSmallIcon(int icon) {
    smallIcon = icon;
    return this;
  }

  public NotificationBuilder setContentTitle(CharSequence title) {
    contentTitle = title;
    return this;
  }

  public NotificationBuilder setContentText(CharSequence text) {
    contentText = text;
    return this;
  }

  public NotificationBuilder setAutoCancel(boolean autoCancel) {
    this.autoCancel = autoCancel;
    return this;
  }

  public NotificationBuilder setSound(Uri sound) {
    this.sound = sound;
    return this;
  }

  @SuppressWarnings("deprecation")
  public Notification build() {
    // Calls the platform Notification.Builder directly, so unlike NotificationCompat.Builder
    // nothing checks the API level, and setColor is reached even on devices where the platform
    // lacks it.
    Notification.Builder builder = new Notification.Builder(context)
        .setSmallIcon(smallIcon)
        .setColor(color)
        .setContentTitle(contentTitle)
        .setContentText(contentText)
        .setAutoCancel(autoCancel)
        .setContentIntent(contentIntent);
    if (sound != null) {
      builder.setSound(sound);
    }
    return builder.build();
  }
}
