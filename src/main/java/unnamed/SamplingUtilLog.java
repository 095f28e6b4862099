/*
 * Holds only a static logging tag for the sampling code.
 */
package unnamed;

public final class SamplingUtilLog {
   public static final LogTag logger = LogTag.of("com/google/android/libraries/performance/primes/sampling/SamplingUtil");
}
