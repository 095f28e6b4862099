package unnamed;

/** The sampling module's config in steady state: its rate per second. */
abstract class SamplingConfig {
  abstract int sampleRatePerSecond();
}
