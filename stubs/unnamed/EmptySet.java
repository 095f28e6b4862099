// Stand-in for Guava's empty ImmutableSet (outside code that can't be had), under the name callers
// use: INSTANCE is the empty ImmutableSet.
package unnamed;

public final class EmptySet {
  public static final ImmutableSet INSTANCE = edh.of();

  private EmptySet() {}
}
