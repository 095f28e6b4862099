/*
 * Static helpers around TimedOperation: create one, then log either a reset, which stops and
 * restarts its stopwatch, or a finish, which leaves it stopped.
 */
package unnamed;

public final class TimingLog {

  public static final int DEFAULT_VALUE = 0;
  private static final String TAG = TimingLog.class.getSimpleName();

  private TimingLog() {}

  public static TimedOperation create(String label) {
    return new TimedOperation(label);
  }

  public static void logReset(TimedOperation timedOperation, String tag) {
    // The latency prefix is taken before the stop, while the stopwatch is still running.
    String prefix = TimedOperation.latencyWarning(timedOperation.stopwatch);
    ElapsedTimer stopwatch = timedOperation.stopwatch;
    stopwatch.stop();
    String.format("%s%s::%s reset after: %s", prefix, timedOperation.label, tag, stopwatch);
    // The restart begins the next interval from zero, so each reset message covers only the time
    // since the previous reset.
    timedOperation.stopwatch.restart();
  }

  public static void logFinished(TimedOperation timedOperation) {
    String prefix = TimedOperation.latencyWarning(timedOperation.stopwatch);
    ElapsedTimer stopwatch = timedOperation.stopwatch;
    stopwatch.stop();
    String.format("%s%s finished in: %s", prefix, timedOperation.label, stopwatch);
  }

}
