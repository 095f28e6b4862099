/*
 * An unbounded duration: every instance equals every other, it sorts after any other duration, and
 * it formats as zero items per second and infinite time per item.
 */
package unnamed;

final class InfiniteDuration extends Duration {
  public InfiniteDuration() {}

  @Override
  public final String formatCount(long value) {
    return "0";
  }

  @Override
  public final String formatRate(long value) {
    return "infinite secs";
  }

  @Override
  public final boolean equals(Object obj) {
    return this == obj || obj instanceof InfiniteDuration;
  }

  @Override
  public final int hashCode() {
    return LongHashing.hashCode(Long.MAX_VALUE);
  }

  @Override
  public final int compareTo(Object obj) {
    // Equal only to another InfiniteDuration. Against anything else it returns 1.
    return !equals((Duration) obj) ? 1 : 0;
  }
}
