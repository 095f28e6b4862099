/*
 * Holds what a battery snapshot needs: the timing, the sampler, the metric extension provider
 * taken from the config, and a stats provider that BatteryStatsSnapshotBuilder resolves for the
 * timestamp and category.
 */
package unnamed;

public final class BatteryCapture {

  public static final LogTag tag = LogTag.of(
      "com/google/android/libraries/performance/primes/battery/BatteryCapture");

  public final BatteryTiming timing;
  public final BatteryStatsSampler sampler;
  public final MetricExtensionProvider config;
  public final ifm statsProvider;

  public BatteryCapture(ifm context, BatteryTiming timing, BatteryStatsSampler sampler,
      eaz configOptional) {
    this.timing = timing;
    this.sampler = sampler;
    this.config = ((PrimesConfig) configOptional.a(PrimesConfig.builder().build())).getMetricExtensionProvider();
    this.statsProvider = context;
  }
}
