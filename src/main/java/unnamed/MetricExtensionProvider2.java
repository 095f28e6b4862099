package unnamed;

public final class MetricExtensionProvider2 implements MetricExtensionProvider {
  /**
   * Shared default; the private constructor prevents any other instance.
   */
  static final MetricExtensionProvider2 instance = new MetricExtensionProvider2();

  private MetricExtensionProvider2() {}

  /**
   * Always empty, so no extension is attached.
   */
  @Override
  public Optional getMetricExtension() {
    return Absent.INSTANCE;
  }
}
