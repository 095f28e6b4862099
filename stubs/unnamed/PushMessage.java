// Stand-in for Firebase Cloud Messaging's RemoteMessage (Google's push service can't be had here):
// the message's extras bundle, its lazily filled data map, and the notification part read from the
// bundle's gcm.notification.* (or gcm.n.*) keys.
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class PushMessage {
  public final Bundle bundle;
  /** Filled by the caller from the bundle on first use. */
  public Map data;
  private Notification notification;

  public PushMessage(Bundle bundle) {
    this.bundle = bundle;
  }

  /** The notification part, or null when the message carries data only. */
  public Notification getNotification() {
    if (notification == null && isNotification(bundle)) {
      notification = new Notification(bundle);
    }
    return notification;
  }

  private static boolean isNotification(Bundle bundle) {
    return "1".equals(bundle.getString("gcm.n.e"))
        || "1".equals(bundle.getString("gcm.notification.e"))
        || value(bundle, "title") != null
        || value(bundle, "body") != null;
  }

  static String value(Bundle bundle, String key) {
    String value = bundle.getString("gcm.notification." + key);
    return value != null ? value : bundle.getString("gcm.n." + key);
  }

  /** The notification part of a message. */
  public static final class Notification {
    public final String title;
    public final String body;

    Notification(Bundle bundle) {
      title = value(bundle, "title");
      body = value(bundle, "body");
    }
  }
}
