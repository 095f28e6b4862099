/*
 * Holds a sampling rate in [0, 1] together with its own Random. The rate is checked on
 * construction, and create seeds the generator from elapsed time since boot.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Random;

public final class Sampler {
   public final Random random;
   public final float samplingRate;

   private Sampler(float samplingRate, Random random) {
      boolean validRate;
      // Both ends are inclusive, so 0 and 1 pass. NaN fails both comparisons and is rejected.
      if (samplingRate >= 0.0F && samplingRate <= 1.0F) {
         validRate = true;
      } else {
         validRate = false;
      }

      Preconditions2.checkArgument(validRate, "Sampling rate should be a floating number >= 0 and <= 1.");
      this.samplingRate = samplingRate;
      this.random = random;
   }

   public static Sampler create(float samplingRate) {
      // Two samplers created within the same millisecond get identical random sequences.
      return new Sampler(samplingRate, new Random(SystemClock.elapsedRealtime()));
   }
}
