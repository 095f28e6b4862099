package unnamed;

import com.google.vr.expeditions.R;

import android.view.MenuItem;

/** This listener will switch between a list and grid icons on the menu element. */
final class VrToggleIconListener implements MenuItem.OnMenuItemClickListener {
    final VrExplorerFragment fragment;

    /** The {@link unnamed.VrExplorerFragment} that this class references. */
    public VrToggleIconListener(VrExplorerFragment owner) {
        this.fragment = (VrExplorerFragment) owner;
    }

    /**
     * A Listener that switches between a list and a grid icon and title.
     */
    public final boolean onMenuItemClick(MenuItem item) {
        // When loaded, the item shows the list icon and title, otherwise the grid ones. Only the
        // item changes here, and no callback is invoked.
        if(this.fragment.callbacks.onToggleMute()) {
            item.setIcon(R.drawable.quantum_ic_list_white_24);
            item.setTitle(R.string.action_bar_view_list);
        } else {
            item.setIcon(R.drawable.quantum_ic_grid_on_white_24);
            item.setTitle(R.string.action_bar_view_grid);
        }

        return true;
    }
}
