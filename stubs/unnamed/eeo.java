// Stand-in for Guava's empty ImmutableMap (outside code that can't be had), under a name callers
// use; eeo.a is ImmutableMap.of().
package unnamed;

public final class eeo {
  @SuppressWarnings("rawtypes")
  public static final ImmutableMap a = ImmutableMap.of();

  private eeo() {}
}
