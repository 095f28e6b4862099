/*
 * Starts a stopwatch labelled with a name plus the first five characters of a random UUID, such as
 * "load(3f2a1)". latencyWarning returns a warning string once a stopwatch passes one second.
 */
package unnamed;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class TimedOperation {
    public final String label;
    public final Stopwatch stopwatch;

    public TimedOperation(String name) {
        this.label = String.format("%s(%s)", name, UUID.randomUUID().toString().substring(0, 5));
        this.stopwatch = Stopwatch.createStarted(Ticker.SYSTEM_TICKER);
        int defaultValue = TimingLog.DEFAULT_VALUE;
        String.format("%s started.", this.label);
    }

    public static String latencyWarning(Stopwatch stopwatch) {
        // Exactly 1000 ms still gives the empty string.
        return stopwatch.elapsed(TimeUnit.MILLISECONDS) <= 1000 ? "" : "!!!LATENCY WARNING!!!";
    }
}
