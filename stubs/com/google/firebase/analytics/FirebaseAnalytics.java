// Stand-in for Firebase Analytics' FirebaseAnalytics (Google's analytics service can't be had
// here): one instance per process, with the in-app measurement path (a, chosen while c is false)
// whose logger keeps every event, and the measurement-SDK path (b) that feeds the same logger.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import unnamed.AnalyticsLogger;

public final class FirebaseAnalytics {
  private static FirebaseAnalytics instance;

  /** The in-app measurement service. */
  public final Measurement a;
  /** The measurement SDK, used when c is true. */
  public final MeasurementSdk b;
  /** Whether events go through the measurement SDK. */
  public final boolean c;

  private FirebaseAnalytics(Context context) {
    a = new Measurement(new AnalyticsLogger(context.getApplicationContext()));
    b = new MeasurementSdk(a.getLogger());
    c = false;
  }

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new FirebaseAnalytics(context);
    }
    return instance;
  }

  /** The in-app measurement service. */
  public static final class Measurement {
    private final AnalyticsLogger logger;

    Measurement(AnalyticsLogger logger) {
      this.logger = logger;
    }

    public AnalyticsLogger getLogger() {
      return logger;
    }
  }

  /** The measurement SDK: logs app events into the same logger. */
  public static final class MeasurementSdk {
    private final AnalyticsLogger logger;

    MeasurementSdk(AnalyticsLogger logger) {
      this.logger = logger;
    }

    public void logEvent(String origin, String name, Bundle params, boolean fromApp) {
      logger.logEvent(
          origin == null ? "app" : origin, name, params, false, true, System.currentTimeMillis());
    }
  }
}
