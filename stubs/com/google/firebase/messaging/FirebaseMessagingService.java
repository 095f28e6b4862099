// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (Google's push service can't be
// had here): a started service that turns each delivered message intent into a PushMessage, built
// from the intent's extras, and hands it to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import unnamed.PushMessage;

public class FirebaseMessagingService extends Service {
  public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
  public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

  public void onMessageReceived(PushMessage message) {}

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null
        && (ACTION_MESSAGING_EVENT.equals(intent.getAction())
            || ACTION_RECEIVE.equals(intent.getAction()))) {
      Bundle extras = intent.getExtras();
      onMessageReceived(new PushMessage(extras != null ? extras : new Bundle()));
    }
    stopSelf(startId);
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
