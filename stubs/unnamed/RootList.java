// Stand-in for Guava's ImmutableSet.of(element) (outside code that can't be had), under the name
// callers use: the start nodes of a traversal.
package unnamed;

public final class RootList<E> extends BaseCollection<E> {
  private RootList(E[] elements) {
    super(elements);
  }

  @SafeVarargs
  public static <E> RootList<E> of(E... elements) {
    return new RootList<E>(elements);
  }
}
