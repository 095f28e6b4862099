package unnamed;

/** The log tag the network flush scheduler logs under. */
final class StartupLogTags {
  static final LogTag logger =
      LogTag.of("com/google/android/libraries/performance/primes/NetworkMetricService");

  private StartupLogTags() {}
}
