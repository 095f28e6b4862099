/*
 * Defines a metric task that runs on a background thread, registers itself with the given Registry
 * when built, and does nothing on shutdown.
 */
package unnamed;

final class BackgroundTraceMetricModule extends PrimesTaskBase {

  public static final LogTag tag =
      LogTag.of("com/google/android/libraries/performance/primes/TraceMetricRecordingService");

  public BackgroundTraceMetricModule(
      RecorderArgs recorderArgs,
      Registry registry) {
    super(recorderArgs, ThreadingMode.BACKGROUND_THREAD);
    registry.register(this);

  }

  @Override
  public final void onShutdown() {
  }
}
