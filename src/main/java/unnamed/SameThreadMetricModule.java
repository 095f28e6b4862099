/*
 * Defines a same-thread metric task whose task limit comes from the metric options; it registers
 * itself when built and cancels TracerEvent.DEFAULT on shutdown.
 */
package unnamed;

final class SameThreadMetricModule extends PrimesTaskBase {
  public SameThreadMetricModule(
      RecorderArgs recorderArgs, eaz metricOptionsOptional, Registry registry) {
    super(recorderArgs, ThreadingMode.SAME_THREAD, ((MetricOptions) metricOptionsOptional.b()).getMaxTasks());
    registry.register(this);
  }

  @Override
  public final void onShutdown() {
    TracerController.cancel(TracerEvent.DEFAULT);
  }
}
