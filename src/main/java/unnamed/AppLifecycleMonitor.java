/*
 * Process-wide singleton that ties one AppLifecycleTracker to an Application and lets callers add
 * or remove LifecycleListener objects. getInstance creates the instance lazily with double-checked
 * locking on the class. Before publishing it, getInstance registers the tracker's callbacks object
 * as both activity-lifecycle and component callbacks. Later calls return that same instance
 * whatever Application they pass. addListener and removeListener reject null and edit the
 * callbacks' listeners collection directly.
 */
package unnamed;

import android.app.Application;

public final class AppLifecycleMonitor {
    public static volatile AppLifecycleMonitor instance;
    final AppLifecycleTracker callbacks = new AppLifecycleTracker();

    private AppLifecycleMonitor() {
    }

    public static AppLifecycleMonitor getInstance(Application application) {
        if (instance == null) {
            synchronized (AppLifecycleMonitor.class) {
                if (instance == null) {
                    AppLifecycleMonitor instance2 = new AppLifecycleMonitor();
                    AppLifecycleTracker tracker = instance2.callbacks;
                    application.registerActivityLifecycleCallbacks(tracker.callbacks);
                    application.registerComponentCallbacks(tracker.callbacks);
                    // Assigned only after both registrations, so a thread reading the volatile
                    // field never gets a monitor whose callbacks aren't registered yet.
                    instance = instance2;
                }
            }
        }
        return instance;
    }

    public final void addListener(LifecycleListener listener) {
        AppLifecycleTracker tracker = this.callbacks;
        Preconditions2.checkNotNull(listener);
        tracker.callbacks.listeners.add(listener);
    }

    public final void removeListener(LifecycleListener listener) {
        AppLifecycleTracker tracker = this.callbacks;
        Preconditions2.checkNotNull(listener);
        tracker.callbacks.listeners.remove(listener);
    }
}
