/*
 * Turns incoming push messages into system notifications, but only when a current account exists
 * with its AccountPrefs flag enabled, and only for messages that carry a notification payload. The
 * title falls back to the app name, the text is the notification body, and tapping opens the home
 * intent carrying the message's non-reserved string extras. The google.sent_time value is used as
 * both the PendingIntent request code and the notification id, so messages whose sent times differ
 * in their low 32 bits get separate notifications.
 */
package com.google.vr.expeditions.firebase;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.vr.expeditions.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.AccountPrefs;
import unnamed.ColorResolver;
import unnamed.DataMap;
import unnamed.ExpeditionsIntents;
import unnamed.ExpeditionsPrefs;
import unnamed.NotificationBuilder;
import unnamed.OptionalAccount;
import unnamed.PushMessage;

/** A {@link FirebaseMessagingService} implementation. */
public final class MessageListenerService extends FirebaseMessagingService {
  private static final String TAG = MessageListenerService.class.getSimpleName();

  @Override
  public void onMessageReceived(PushMessage remoteMessage) {
    OptionalAccount accountId = ExpeditionsPrefs.getCurrentAccount(this);
    // The account object is passed on as it is; the cast only changes its declared type to the one
    // isOtherFlagEnabled takes.
    if (!accountId.isPresent() || !AccountPrefs.isOtherFlagEnabled(this, (unnamed.Optional) accountId)) {
      return;
    }
    if (remoteMessage.getNotification() != null) {
      String message = String.valueOf(remoteMessage.getNotification().body);
      if (message.length() != 0) {
        "Received notification ".concat(message);
      } else {
        new String("Received notification ");
      }
      String title = remoteMessage.getNotification().title;
      if (title == null) {
        title = getString(R.string.app_name);
      }
      String message2 = remoteMessage.getNotification().body;
      // Lazily collect the string extras that are not reserved keys into the data map.
      if (remoteMessage.data == null) {
        Bundle extras = remoteMessage.bundle;
        DataMap dataMap = new DataMap();
        for (String key : extras.keySet()) {
          Object value = extras.get(key);
          if (value instanceof String) {
            String stringValue = (String) value;
            // Keys starting with google. or gcm. are left out, as are the from, message_type and
            // collapse_key keys and any non-String values, so only payload entries reach the
            // intent.
            if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                && !key.equals("message_type") && !key.equals("collapse_key")) {
              dataMap.put(key, stringValue);
            }
          }
        }
        // Storing the map on the message means a later call finds data non-null and skips this
        // scan.
        remoteMessage.data = dataMap;
      }
      Map<String, String> data = new HashMap<String, String>(remoteMessage.data);
      Object sentTimeObj = remoteMessage.bundle.get("google.sent_time");
      // Stays 0 when the sent time is missing, of another type or unparsable, so all such messages
      // share request code and notification id 0 and each one replaces the previous.
      long msgId = 0;
      if (sentTimeObj instanceof Long) {
        msgId = (long) sentTimeObj;
      } else if (sentTimeObj instanceof String) {
        try {
          msgId = Long.parseLong((String) sentTimeObj);
        } catch (NumberFormatException e) {
          String valueOf = String.valueOf(sentTimeObj);
          // 19 is the length of the prefix "Invalid sent time: ", so the builder starts with
          // exactly enough capacity.
          int length = valueOf.length() + 19;
          StringBuilder sb = new StringBuilder(length);
          sb.append("Invalid sent time: ");
          sb.append(valueOf);
          Log.w("FirebaseMessaging", sb.toString());
        }
      }
      Intent intent = ExpeditionsIntents.homeIntentWithExtras(this, data);
      intent.addFlags(67108864);
      // The long is cut to its low 32 bits. FLAG_UPDATE_CURRENT replaces the extras of an existing
      // PendingIntent with the same code, and FLAG_ONE_SHOT lets it fire only once.
      PendingIntent pendingIntent = PendingIntent.getActivity(this,
          (int) msgId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
      Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
      NotificationBuilder notificationBuilder = new NotificationBuilder(this);
      notificationBuilder.setSmallIcon(R.drawable.tourguide_icon);
      notificationBuilder.color = ColorResolver.getColor(this, R.color.pure_white);
      notificationBuilder.setContentTitle(title);
      notificationBuilder.setContentText(message2);
      notificationBuilder.setAutoCancel(true);
      notificationBuilder.setSound(sound);
      notificationBuilder.contentIntent = pendingIntent;

      NotificationManager notificationManager =
          (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
      notificationManager.notify((int) msgId , notificationBuilder.build());
    }
  }
}
