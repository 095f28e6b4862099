// Stand-in for Guava's empty ImmutableMap (outside code that can't be had), under a name callers
// use; EmptyMaps.EMPTY is ImmutableMap.of().
package unnamed;

public final class EmptyMaps {
  @SuppressWarnings("rawtypes")
  public static final ImmutableMap EMPTY = ImmutableMap.of();

  private EmptyMaps() {}
}
