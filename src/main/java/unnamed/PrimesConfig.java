/*
 * Abstract configuration with an enabled flag and a metric extension provider.
 */
package unnamed;

public abstract class PrimesConfig {
  public static PrimesConfigBuilder builder() {
    PrimesConfigBuilder builder = new PrimesConfigBuilder();
    // Both required properties are pre-filled, so build succeeds without calling any further
    // setters.
    builder.metricExtensionProvider = MetricExtensionProvider2.instance;
    // Disabled by default.
    builder.setEnabled(false);
    return builder;
  }

  public abstract boolean isEnabled();

  public abstract MetricExtensionProvider getMetricExtensionProvider();
}
