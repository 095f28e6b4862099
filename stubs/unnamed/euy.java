// Stand-in for Guava's Longs (outside code that can't be had), under the obfuscated name: a(x, y)
// compare. LongHashing, the readable name, extends this class.
package unnamed;

public class euy {
  euy() {}

  /** compare */
  public static int a(long a, long b) {
    return Long.compare(a, b);
  }
}
