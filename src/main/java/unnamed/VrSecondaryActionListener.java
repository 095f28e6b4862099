package unnamed;

import android.view.MenuItem;

/** This listener sends a secondary action to the calling Fragment's callback. */
final class VrSecondaryActionListener implements MenuItem.OnMenuItemClickListener {
  final VrExplorerFragment fragment;

  /** The {@link unnamed.VrExplorerFragment} that this class references. */
  public VrSecondaryActionListener(VrExplorerFragment owner) {
    this.fragment = (VrExplorerFragment) owner;
  }

  /** Passes the action to this class's fragment reference. */
  public final boolean onMenuItemClick(MenuItem item) {
    // Forwards to the host's VR callbacks. Returning true marks the click as handled.
    this.fragment.vrCallbacks.onSecondaryAction();
    return true;
  }
}
