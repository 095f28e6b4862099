/*
 * Single-method interface whose snapshot() returns a MetricKey.
 */
package unnamed;

public interface SnapshotSupplier {
  MetricKey snapshot();
}
