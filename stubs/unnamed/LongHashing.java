// Stand-in for Guava's Longs (outside code that can't be had), under a readable name callers use:
// hashCode(value), compare(x, y), and Preconditions' checkNotNull, which callers also reach here.
// The work is euy's and Preconditions'.
package unnamed;

public final class LongHashing extends euy {
  private LongHashing() {}

  public static int hashCode(long value) {
    return Long.hashCode(value);
  }

  public static int compare(long a, long b) {
    return a(a, b);
  }

  public static <T> T checkNotNull(T reference) {
    return Preconditions.checkNotNull(reference);
  }
}
