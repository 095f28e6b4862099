/*
 * Base for metric tasks that hand SystemHealthMetric events to a PrimesMetricRecorder built from
 * the RecorderArgs providers and a threading mode. Every dispatch overload ends in the
 * five-argument one, which drops the event once the task is shut down. Otherwise it records the
 * event on the calling thread for SAME_THREAD, or submits a recording lambda to the TaskExecutor
 * from the recorder's provider. onUnregister sets the volatile shutdown flag before calling the
 * subclass's onShutdown.
 */
package unnamed;

import android.os.SystemClock;

abstract class PrimesTaskBase implements Unregisterable {
    private final PrimesMetricRecorder taskRunner;
    public volatile boolean shutdown;

    protected PrimesTaskBase(RecorderArgs args, ThreadingMode mode) {
        // When no rate is given, Integer.MAX_VALUE is passed to the recorder.
        this(args, mode, Integer.MAX_VALUE);
    }

    protected PrimesTaskBase(RecorderArgs recorderArgs, ThreadingMode mode, int rate) {
        Provider dispatcherProvider = recorderArgs.dispatcherProvider;
        Provider timerProvider = recorderArgs.timerProvider;
        Provider schedulerProvider = recorderArgs.schedulerProvider;
        RecorderArgs.checkArgNotNull(mode, 4);
        taskRunner = new PrimesMetricRecorder(dispatcherProvider, timerProvider, schedulerProvider, mode, rate);
    }

    public abstract void onShutdown();

    @Override
    public final void onUnregister() {
        shutdown = true;
        onShutdown();
    }

    protected final void dispatch(String str, boolean enableTracking, SystemHealthMetric event, NetworkMetricExtension eventOptions) {
        dispatch(str, enableTracking, event, eventOptions, null);
    }

    public final void dispatch(String str, boolean enableTracking, SystemHealthMetric event, NetworkMetricExtension eventOptions, String str2) {
        // Checked once, when dispatch is called; a lambda already submitted still records after
        // shutdown, because it does not check the flag again.
        if (!shutdown) {
            PrimesMetricRecorder primesTaskRunner = taskRunner;
            if (primesTaskRunner.threading != ThreadingMode.SAME_THREAD) {
                ((TaskExecutor) primesTaskRunner.extensionProvider.provide())
                        .submit(() -> primesTaskRunner.record(str, enableTracking, event, eventOptions, str2));
            } else {
                primesTaskRunner.record(str, enableTracking, event, eventOptions, str2);
            }
        }
    }

    protected final void dispatch(SystemHealthMetric event) {
        // Sends the event with no names, tracking on and no extension.
        dispatch(null, true, event, null, null);
    }

    // Allowed unless the capacity was already reached within the last second.
    protected final boolean isWithinRateLimit() {
        ThrottleState rateLimiterState = taskRunner.rateLimiter;
        // Only reads lastTimestamp and count under the limiter's lock; this check never updates
        // them.
        synchronized (rateLimiterState.lock) {
            long elapsedTime = SystemClock.elapsedRealtime() - rateLimiterState.lastTimestamp;
            boolean allowed = true;
            // With capacity 5 and count 5, a timestamp 500 ms old is denied while one 1500 ms old
            // is allowed.
            if (elapsedTime <= 1000L && rateLimiterState.count >= rateLimiterState.capacity) {
                allowed = false;
            }
            return allowed;
        }
    }
}
