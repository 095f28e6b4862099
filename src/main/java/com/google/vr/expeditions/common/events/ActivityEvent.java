package com.google.vr.expeditions.common.events;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Holds a weak reference to an Activity, and is used to inform of significant changes */
public class ActivityEvent {

  public final int type;
  /**
   * Weak, so a held event does not keep the Activity alive; getActivity returns null once it has
   * been collected.
   */
  final WeakReference<Activity> activityRef;

  public ActivityEvent(Activity activity, int type) {
    this.activityRef = new WeakReference<>(activity);
    this.type = type;
  }

  public final Activity getActivity() {
    return activityRef.get();
  }

  /**
   * Destroyed events use type 2 and created events use type 1.
   */
  public static ActivityEvent ofDestroyed(Activity activity) {
    return new ActivityEvent(activity, 2);
  }

  public static ActivityEvent ofCreated(Activity activity) {
    return new ActivityEvent(activity, 1);
  }
}
