// Stand-in for Firebase Analytics' event logger (Google's analytics service can't be had here):
// keeps every logged event, with a copy of its parameters, in the order it was logged.
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AnalyticsLogger {
  /** One logged event. */
  public static final class Event {
    public final String origin;
    public final String name;
    public final Bundle params;
    public final long timestampMillis;

    Event(String origin, String name, Bundle params, long timestampMillis) {
      this.origin = origin;
      this.name = name;
      this.params = params;
      this.timestampMillis = timestampMillis;
    }
  }

  private final Context context;
  public final List<Event> events = Collections.synchronizedList(new ArrayList<Event>());

  public AnalyticsLogger(Context context) {
    this.context = context;
  }

  public void checkInitialized() {
    if (context == null) {
      throw new IllegalStateException("Analytics not initialized");
    }
  }

  public void logEvent(
      String origin,
      String name,
      Bundle params,
      boolean fromSdk,
      boolean checkName,
      long timestampMillis) {
    events.add(
        new Event(origin, name, params == null ? new Bundle() : new Bundle(params), timestampMillis));
  }
}
