/*
 * Delivers Firebase messaging intents to MessageListenerService and reads the notifications posted
 * to the shadow NotificationManager. deliver first selects the account and stores its push flag in
 * that account's preferences file. It then checks that the manifest routes the messaging action to
 * the service and runs the service with one push. The tests cover a notification whose content
 * intent opens HomeActivity with the tour id, nothing shown when the flag is off, and two pushes
 * that each keep their own tour id.
 */
package com.google.vr.expeditions.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ExpeditionsPrefs;

/** A push message is shown only when the selected account's notification preference is on. */
@RunWith(RobolectricTestRunner.class)
public class MessageListenerServiceTest {
  private final Application context = RuntimeEnvironment.getApplication();

  private List<Notification> deliver(boolean flag, long sentTime, String tourId) throws Exception {
    // commit rather than apply, so the values are stored before the service reads them.
    ExpeditionsPrefs.getGlobalPrefs(context).edit()
        .putString("pref_key_onegoogle_current_account_id", "teacher").commit();
    // The per-account file name is the account id followed by _account_prefs, and the flag lives
    // there rather than in the global prefs.
    context.getSharedPreferences("teacher_account_prefs", 0).edit()
        .putBoolean("pref_key_push_notifications", flag).commit();

    Intent push = new Intent("com.google.firebase.MESSAGING_EVENT")
        .setPackage(context.getPackageName())
        .putExtra("gcm.notification.title", "New tours")
        .putExtra("gcm.notification.body", "Coral reefs are here")
        .putExtra("google.sent_time", sentTime)
        .putExtra("tour_id", tourId);
    // The manifest routes the push action to the service.
    List<ResolveInfo> services = context.getPackageManager().queryIntentServices(push, 0);
    // Only the first match is checked.
    assertEquals(MessageListenerService.class.getName(), services.get(0).serviceInfo.name);
    Robolectric.buildService(MessageListenerService.class, push).create().startCommand(0, 1);
    // Returns every notification posted so far, including those from earlier deliver calls in the
    // same test.
    return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
        .getAllNotifications();
  }

  @Test
  public void flagOnShowsNotificationThatOpensHome() throws Exception {
    List<Notification> shown = deliver(true, 1234L, "reef");
    assertEquals(1, shown.size());
    Notification notification = shown.get(0);
    assertEquals("New tours", notification.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Coral reefs are here",
        notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

    // Sending the content PendingIntent records the started activity on the application's shadow.
    notification.contentIntent.send();
    Intent opened = shadowOf(context).getNextStartedActivity();
    assertEquals("com.google.vr.expeditions.home.activity.HomeActivity",
        opened.getComponent().getClassName());
    assertEquals("reef", opened.getStringExtra("tour_id"));
  }

  @Test
  public void flagOffShowsNothing() throws Exception {
    assertTrue(deliver(false, 1234L, "reef").isEmpty());
  }

  @Test
  public void eachNotificationOpensItsOwnTour() throws Exception {
    // The first notification stays posted, so the second call returns both.
    deliver(true, 1234L, "reef");
    List<Notification> shown = deliver(true, 5678L, "moon");
    assertEquals(2, shown.size());
    for (Notification notification : shown) {
      notification.contentIntent.send();
    }
    // The checks expect the intent from the reef notification to have been started first.
    assertEquals("reef", shadowOf(context).getNextStartedActivity().getStringExtra("tour_id"));
    assertEquals("moon", shadowOf(context).getNextStartedActivity().getStringExtra("tour_id"));
  }
}
