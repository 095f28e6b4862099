package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Same-thread metric task that keeps its named entries in the cache map it is given; it takes its
 * task limit from the metric options, registers itself while constructed and empties the cache
 * when unregistered.
 */
final class Collector extends PrimesTaskBase {
  final ConcurrentHashMap cache;

  Collector(RecorderArgs recorderArgs, eaz metricOptionsOptional, ConcurrentHashMap cache,
      Registry registry) {
    super(recorderArgs, ThreadingMode.SAME_THREAD,
        ((MetricOptions) metricOptionsOptional.b()).getMaxTasks());
    this.cache = cache;
    registry.register(this);
  }

  @Override
  public final void onShutdown() {
    cache.clear();
  }
}
