package unnamed;

/** Holds the log tag of the metrics library's executors. */
final class PrimesExecutors {
  public static final LogTag LOG_TAG =
      LogTag.of("com/google/android/libraries/performance/primes/PrimesExecutors");

  private PrimesExecutors() {}
}
