package unnamed;

/** Boxed fields stay null until set; the sampling module checks that each is set. */
final class SamplingConfigBuilder {
  Boolean enabled;
  Integer sampleRatePerSecond;
  StatsExtractor dynamicSampler;
  Boolean recordTimerDuration;
}
