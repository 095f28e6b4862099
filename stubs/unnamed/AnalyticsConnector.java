// Stand-in for Firebase's AnalyticsConnector (Firebase can't be had here): lets other Firebase
// libraries log events into the app's analytics.
package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsConnector {
  private final FirebaseAnalytics analytics;

  AnalyticsConnector(FirebaseAnalytics analytics) {
    this.analytics = analytics;
  }

  public void logEvent(String origin, String name, Bundle params) {
    analytics.b.logEvent(origin, name, params, false);
  }
}
