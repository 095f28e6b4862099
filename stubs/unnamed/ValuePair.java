// Stand-in for the support library's Pair (android.support.v4.util.Pair; named ValuePair by its
// callers): two values, compared by both.
package unnamed;

import java.util.Objects;

public class ValuePair<F, S> {
  public final F first;
  public final S second;

  public ValuePair(F first, S second) {
    this.first = first;
    this.second = second;
  }

  public static <A, B> ValuePair<A, B> create(A first, B second) {
    return new ValuePair<>(first, second);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ValuePair
        && Objects.equals(((ValuePair) o).first, first)
        && Objects.equals(((ValuePair) o).second, second);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(first) ^ Objects.hashCode(second);
  }
}
