package unnamed;

/**
 * Reports whether the implementer's scroll position is at the top.
 */
public interface ScrollStateProvider {
  boolean isAtTop();

  /** Lets the implementer use a back press itself (e.g. to close a search); false by default. */
  default boolean consumeBackPress() {
    return false;
  }
}
