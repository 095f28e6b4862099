/*
 * Supplies an optional extension, which NetworkMetricTask unwraps as a NetworkMetricExtension when
 * one is present.
 */
package unnamed;

public interface MetricExtensionProvider {
  public abstract Optional getMetricExtension();
}
