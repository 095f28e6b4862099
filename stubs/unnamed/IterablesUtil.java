// Stand-in for Guava's Iterables (outside code that can't be had), under another name callers use.
// The work is Iterables'.
package unnamed;

public final class IterablesUtil extends Iterables {
  private IterablesUtil() {}
}
