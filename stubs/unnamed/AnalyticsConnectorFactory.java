// Stand-in for Firebase's analytics-connector component factory (Firebase can't be had here):
// makes the connector over the app's FirebaseAnalytics from the Context dependency.
package unnamed;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

public final class AnalyticsConnectorFactory implements Component.Factory {
  public static final AnalyticsConnectorFactory FACTORY = new AnalyticsConnectorFactory();

  private AnalyticsConnectorFactory() {}

  @Override
  public Object create(Map<Class<?>, Object> dependencies) {
    return new AnalyticsConnector(
        FirebaseAnalytics.getInstance((Context) dependencies.get(Context.class)));
  }
}
