package unnamed;

import android.view.MenuItem;

final class ArMenuClickListener implements MenuItem.OnMenuItemClickListener {
  final ArExplorerFragment fragment;

  /** The {@link unnamed.ArExplorerFragment} that this class references. */
  public ArMenuClickListener(ArExplorerFragment owner) {
    this.fragment = (ArExplorerFragment) owner;
  }

  /** Passes the action to this class's fragment reference. */
  public final boolean onMenuItemClick(MenuItem item) {
    // Forwards to the host's AR callbacks. Returning true marks the click as consumed.
    this.fragment.arCallbacks.onArAction();
    return true;
  }
}
