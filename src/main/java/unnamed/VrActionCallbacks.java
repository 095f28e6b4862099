package unnamed;

/**
 * The host of VrExplorerFragment must implement this, or attaching throws.
 */
public interface VrActionCallbacks {
  /** Callback for when an action is taken on the primary VR action bar item. */
  void onArAction();

  /** Callback for when an action is taken on the secondary VR action bar item. */
  void onSecondaryAction();
}
