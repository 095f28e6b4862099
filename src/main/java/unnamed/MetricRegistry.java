package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keeps the metrics made with it. */
final class MetricRegistry {
  final List<Metric> metrics = new ArrayList<>();

  synchronized void register(Metric metric) {
    metrics.add(metric);
  }
}
