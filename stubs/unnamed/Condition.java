// Stand-in for Guava's Predicate (outside code that can't be had), under another name callers use.
// Implementors give either apply(x) or test(x) (java.util.function's name); each hands on to the
// other, so an implementor must override one of them.
package unnamed;

public interface Condition extends Predicate {
  @Override
  default boolean apply(Object input) {
    return test(input);
  }

  default boolean test(Object input) {
    return apply(input);
  }
}
