/*
 * Collects the two configuration properties; build checks that both are set.
 */
package unnamed;

public final class PrimesConfigBuilder {
  public MetricExtensionProvider metricExtensionProvider;
  private Boolean enabled;

  /**
   * Names every unset property, each with its own leading space. For example, if both are unset
   * the message is "Missing required properties: enabled metricExtensionProvider".
   */
  public final PrimesConfig build() {
    String missing;
    if (enabled == null) {
      missing = " enabled";
    } else {
      missing = "";
    }
    if (metricExtensionProvider == null) {
      missing = missing.concat(" metricExtensionProvider");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new PrimesConfigValue(enabled, metricExtensionProvider);
  }

  public final void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
}
