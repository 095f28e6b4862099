/*
 * An immutable sampling config: the constructor fixes six values, and only the per-second rate is
 * read back through SamplingConfig.
 */
package unnamed;

/** The sampling config value the builder's properties make. */
final class SamplingConfigImpl extends SamplingConfig {
  private final boolean enabled;
  private final int sampleRatePerSecond;
  private final StatsExtractor dynamicSampler;
  private final boolean recordTimerDuration;
  private final Object traceConfig;
  private final Object metricExtension;

  /**
   * Stores each argument as given, without checks, so a null dynamicSampler, traceConfig or
   * metricExtension stays null.
   */
  SamplingConfigImpl(boolean enabled, int sampleRatePerSecond, StatsExtractor dynamicSampler,
      boolean recordTimerDuration, Object traceConfig, Object metricExtension) {
    this.enabled = enabled;
    this.sampleRatePerSecond = sampleRatePerSecond;
    this.dynamicSampler = dynamicSampler;
    this.recordTimerDuration = recordTimerDuration;
    this.traceConfig = traceConfig;
    this.metricExtension = metricExtension;
  }

  /**
   * Returns the rate as given to the constructor.
   */
  @Override
  int sampleRatePerSecond() {
    return sampleRatePerSecond;
  }
}
