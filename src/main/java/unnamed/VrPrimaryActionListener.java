package unnamed;

import android.view.MenuItem;

/** This listener sends a primary action to the calling Fragment's callback. */
final class VrPrimaryActionListener implements MenuItem.OnMenuItemClickListener {
    final VrExplorerFragment fragment;

    /** The {@link unnamed.VrExplorerFragment} that this class references. */
    public VrPrimaryActionListener(VrExplorerFragment owner) {
        this.fragment = (VrExplorerFragment) owner;
    }

    /** Passes the action to this class's fragment reference. */
    public final boolean onMenuItemClick(MenuItem item) {
        // The primary action is delivered as onArAction on the VR callbacks. Returning true marks
        // the click as handled.
        this.fragment.vrCallbacks.onArAction();
        return true;
    }
}
