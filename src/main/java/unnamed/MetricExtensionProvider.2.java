package unnamed;

public final class MetricExtensionProvider {
  /**
   * Shared default; the private constructor prevents any other instance.
   */
  static final MetricExtensionProvider instance = new MetricExtensionProvider();

  private MetricExtensionProvider() {}
}
