/*
 * Holds a log tag and the AppLifecycleCallbacks object each tracker creates at construction.
 */
package unnamed;

public final class AppLifecycleTracker {
    public static final LogTag TAG = LogTag.of("com/google/android/libraries/performance/primes/AppLifecycleTracker");
    public final AppLifecycleCallbacks callbacks = new AppLifecycleCallbacks();
}
