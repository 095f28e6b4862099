/*
 * Wraps a String so that it compares, hashes and prints by that string alone; PrimesMetricRecorder
 * reads value as an account name.
 */
package unnamed;

public final class MetricKey {
  public final String value;

  public MetricKey(String value) {
    this.value = value;
  }

  @Override
  public final boolean equals(Object object) {
    if (object instanceof MetricKey) {
      MetricKey other = (MetricKey) object;
      return this.value.equals(other.value);
    }
    return false;
  }

  /**
   * Unlike the constructor, passes value to Preconditions2.checkNotNull before wrapping it.
   */
  public static MetricKey fromString(String value) {
    Preconditions2.checkNotNull(value);
    return new MetricKey(value);
  }

  @Override
  public final int hashCode() {
    return this.value.hashCode();
  }

  /**
   * A null key yields null instead of throwing.
   */
  public static String valueOrNull(MetricKey key) {
    if (key != null) {
      return key.value;
    }
    return null;
  }

  @Override
  public final String toString() {
    return this.value;
  }
}
