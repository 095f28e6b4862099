/*
 * Sends analytics events through a FirebaseAnalytics instance, taking one of two delivery paths
 * chosen by a flag on that instance.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseLogger {
    private final FirebaseAnalytics firebase;

    public FirebaseLogger(Context context) {
        firebase = FirebaseAnalytics.getInstance(context);
    }

    public final void logEvent(String name, Bundle params) {
        FirebaseAnalytics firebase = this.firebase;
        // When the flag is false, the event goes to a logger with origin app and the current time;
        // otherwise it is handed to another member.
        if (!firebase.c) {
            AnalyticsLogger logger = firebase.a.getLogger();
            logger.checkInitialized();
            logger.logEvent("app", name, params, false, true, System.currentTimeMillis());
            return;
        }
        firebase.b.logEvent(null, name, params, false);
    }

    public final void log(String name, Bundle params) {
        logEvent(name, params);
    }
}
