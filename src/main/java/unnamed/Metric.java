package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A metric: its descriptor (name and field specs) and one accumulator per set of field values.
 * It registers itself with the registry it is made with.
 */
abstract class Metric {
  final MetricDescriptor descriptor;
  final Map<ArrayKey, ValueAccumulator> values = new HashMap<>();

  Metric(String name, MetricRegistry registry, FieldSpec... fieldSpecs) {
    descriptor = new MetricDescriptor(name, fieldSpecs);
    registry.register(this);
  }

  /** There must be one value per field spec. */
  final void checkFieldValues(Object[] fieldValues) {
    Preconditions2.checkArgument(fieldValues.length == descriptor.fieldSpecs.length);
  }

  final synchronized void addValue(Object value, ArrayKey key) {
    ValueAccumulator accumulator = values.get(key);
    if (accumulator == null) {
      accumulator = createAccumulator();
      values.put(key, accumulator);
    }
    accumulator.add(value);
  }

  abstract ValueAccumulator createAccumulator();
}
