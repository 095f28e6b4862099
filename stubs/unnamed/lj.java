// Stand-in for the support library's Pair (android.support.v4.util.Pair) under the obfuscated name
// callers use: a(first, second) is create. The pair itself is ValuePair's.
package unnamed;

public final class lj<F, S> extends ValuePair<F, S> {
  public lj(F first, S second) {
    super(first, second);
  }

  public static <A, B> lj<A, B> a(A first, B second) {
    return new lj<>(first, second);
  }
}
