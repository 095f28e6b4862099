// Stand-in for Guava's Futures (outside code that can't be had), under the obfuscated name: a(future,
// callback, executor) addCallback, from Futures. Callers also use a(long), Guava's
// UnsignedLongs.flip (the value with its sign bit flipped, so that signed order is unsigned order).
package unnamed;

public final class elp extends Futures {
  private elp() {}

  /** UnsignedLongs.flip */
  public static long a(long value) {
    return value ^ Long.MIN_VALUE;
  }
}
