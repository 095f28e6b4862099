package com.google.android.libraries.social.silentfeedback.nobinder;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the crash broadcast that SilentFeedbackReporter sends (its name matches the pattern the
 * reporter looks for among the app's receivers) and starts SilentFeedbackService with the crash
 * extras.
 */
public final class SilentFeedbackReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent serviceIntent = new Intent(intent);
        serviceIntent.setComponent(new ComponentName(context, SilentFeedbackService.class));
        context.startService(serviceIntent);
    }
}
