// Stand-in for Guava's RegularImmutableMap (outside code that can't be had): callers reach only its
// EMPTY, the empty ImmutableMap.
package unnamed;

public final class RegularImmutableMap {
  public static final ImmutableMap EMPTY = ImmutableMap.EMPTY;

  private RegularImmutableMap() {}
}
