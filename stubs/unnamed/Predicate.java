// Stand-in for Guava's Predicate (outside code that can't be had), under its readable name:
// apply(x), which callers write as lambdas; a(x), the obfuscated name, hands on to it.
package unnamed;

public interface Predicate extends ebc {
  boolean apply(Object input);

  @Override
  default boolean a(Object input) {
    return apply(input);
  }
}
