package unnamed;

/**
 * The host of ArExplorerFragment must implement this, or the cast in a(Context) throws.
 */
public interface ArActionCallbacks {
  /** Callback for when an action is taken on the AR toolbar. */
  void onArAction();
}
