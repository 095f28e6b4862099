package unnamed;

/** Options of a metric module: how many tasks it may record per second. */
abstract class MetricOptions {
  abstract int getMaxTasks();
}
