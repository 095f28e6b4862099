// Stand-in for Guava's empty ImmutableMap (outside code that can't be had), under a name callers
// use; EmptyImmutableMap.INSTANCE is ImmutableMap.of().
package unnamed;

public final class EmptyImmutableMap {
  @SuppressWarnings("rawtypes")
  public static final ImmutableMap INSTANCE = ImmutableMap.of();

  private EmptyImmutableMap() {}
}
