// Stand-in for Guava's Predicate (outside code that can't be had), under the obfuscated name: a(x)
// apply. Predicate and Condition, the readable names callers use, extend this interface.
package unnamed;

public interface ebc {
  /** apply */
  boolean a(Object input);
}
