// Stand-in for Guava's Predicates (outside code that can't be had): compose(p, f) accepts x when p
// accepts f(x).
package unnamed;

public final class Conditions {
  private Conditions() {}

  public static Condition compose(final ebc predicate, final ValueExtractor function) {
    Preconditions.checkNotNull(predicate);
    Preconditions.checkNotNull(function);
    return new Condition() {
      @Override
      public boolean apply(Object input) {
        return predicate.a(function.apply(input));
      }
    };
  }
}
