package unnamed;

/**
 * Reports whether the implementer's scroll position is at the top.
 */
public interface ScrollStateProvider {
  boolean isAtTop();

  /**
   * The home screen's name for isAtTop: the implementer uses a back press itself (closes its
   * search, goes back a tab).
   */
  default boolean consumeBackPress() {
    return isAtTop();
  }
}
