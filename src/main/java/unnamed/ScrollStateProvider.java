package unnamed;

/**
 * Reports whether the implementer's scroll position is at the top.
 */
public interface ScrollStateProvider {
  boolean isAtTop();
}
