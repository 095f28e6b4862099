/*
 * A length of time with finite and infinite variants. of stores the absolute amount in
 * microseconds and returns one shared ZERO for zero.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class Duration implements Comparable {
  public static final Duration INFINITE = new InfiniteDuration();
  private static final Duration ZERO = new FiniteDuration(0L);

  public static Duration of(long amount, TimeUnit unit) {
    if (amount != 0L) {
      return new FiniteDuration(unit.toMicros(Math.abs(amount)));
    }
    return ZERO;
  }

  public abstract String formatCount(long count);

  public abstract String formatRate(long count);
}
