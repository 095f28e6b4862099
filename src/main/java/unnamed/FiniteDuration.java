/*
 * A finite length of time held in microseconds. formatRate gives the time per item and formatCount
 * the items per second, and both guard against a zero count.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class FiniteDuration extends Duration {
  final long micros;

  public FiniteDuration(long duration) {
    this.micros = duration;
  }

  @Override
  public final String formatRate(long count) {
    if (count != 0L) {
      // For 3,000,000 micros over 4 items this is 750,000 micros per item, formatted in the unit
      // that ProtoHelper chooses.
      long microsPerItem = (long) ((double) micros / (double) count);
      return ProtoHelper.formatDuration(ProtoHelper.chooseTimeUnit(microsPerItem), microsPerItem);
    }
    return "unknown secs";
  }

  @Override
  public final String formatCount(long count) {
    if (count != 0L) {
      if (micros != 0L) {
        long unit = TimeUnit.SECONDS.toMicros(1L);
        double v = count;
        double m = micros;
        double c = unit;
        // Gives items per second: 10 items over 2,000,000 micros gives 10 / 2.0, formatted as
        // "5.000".
        return String.format("%.3f", v / (m / c));
      }
      return "unknown";
    }
    return "0";
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof FiniteDuration) {
        FiniteDuration f = (FiniteDuration) obj;
        if (micros == f.micros) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int compareTo(Object obj) {
    Duration duration = INFINITE;
    Duration duration2 = (Duration) obj;
    // An infinite duration is always larger, so this returns -1 without the cast below; every
    // other argument must be a FiniteDuration.
    if (!duration.equals(duration2)) {
      FiniteDuration f = (FiniteDuration) duration2;
      return LongHashing.compare(micros, f.micros);
    }
    return -1;
  }

  @Override
  public final String toString() {
    return ProtoHelper.formatDuration(ProtoHelper.chooseTimeUnit(micros), micros);
  }
}
