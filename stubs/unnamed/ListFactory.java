// Stand-in for Guava's ImmutableList under a third name callers use (ListFactory.of); the
// implementation is edb's, which this name extends.
package unnamed;

public abstract class ListFactory<E> extends edb<E> {
  private ListFactory() {
    super(new Object[0]);
  }
}
