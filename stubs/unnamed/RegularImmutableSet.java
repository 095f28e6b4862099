// Stand-in for Guava's RegularImmutableSet (outside code that can't be had): callers reach only its
// EMPTY, the empty ImmutableSet.
package unnamed;

public final class RegularImmutableSet {
  public static final ImmutableSet EMPTY = edh.of();

  private RegularImmutableSet() {}
}
