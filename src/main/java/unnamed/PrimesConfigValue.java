/*
 * Immutable PrimesConfig carrying the enabled switch and the metric extension provider, compared
 * by value against any PrimesConfig through its getters.
 */
package unnamed;

/** The PrimesConfig that PrimesConfigBuilder builds: whether metrics are enabled, and the extension provider. */
final class PrimesConfigValue extends PrimesConfig {
  private final boolean enabled;
  private final MetricExtensionProvider metricExtensionProvider;

  /**
   * The provider has to be non-null, since equals and hashCode call methods on it.
   */
  PrimesConfigValue(boolean enabled, MetricExtensionProvider metricExtensionProvider) {
    this.enabled = enabled;
    this.metricExtensionProvider = metricExtensionProvider;
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public MetricExtensionProvider getMetricExtensionProvider() {
    return metricExtensionProvider;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof PrimesConfig)) {
      return false;
    }
    PrimesConfig config = (PrimesConfig) other;
    return enabled == config.isEnabled()
        && metricExtensionProvider.equals(config.getMetricExtensionProvider());
  }

  @Override
  public int hashCode() {
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false. When enabled is true
    // this yields (1231 ^ 1000003) * 1000003, XOR-ed with the provider's hash.
    return ((enabled ? 1231 : 1237) ^ 1000003) * 1000003 ^ metricExtensionProvider.hashCode();
  }

  @Override
  public String toString() {
    return "PrimesConfig{enabled=" + enabled + ", metricExtensionProvider=" + metricExtensionProvider + "}";
  }
}
