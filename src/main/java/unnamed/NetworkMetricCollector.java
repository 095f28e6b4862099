package unnamed;

/** Turns buffered network samples into metrics; holds the optional metric-extension provider. */
final class NetworkMetricCollector {
  static final LogTag logger =
      LogTag.of("com/google/android/libraries/performance/primes/NetworkMetricCollector");

  final Optional extensionProvider;

  NetworkMetricCollector(Optional extensionProvider) {
    this.extensionProvider = extensionProvider;
  }
}
