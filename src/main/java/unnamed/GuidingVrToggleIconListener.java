/*
 * Menu handler for the filter item; it calls onToggleMute on the callbacks and swaps the item's
 * icon and title according to the result.
 */
package unnamed;

import com.google.vr.expeditions.R;

import android.view.MenuItem;

final class GuidingVrToggleIconListener implements MenuItem.OnMenuItemClickListener {
  final GuidingVrFragment fragment;

  public GuidingVrToggleIconListener(GuidingVrFragment fragment) {
    this.fragment = fragment;
  }

  public final boolean onMenuItemClick(MenuItem item) {
    // A true result shows the list icon and title and false shows the grid ones; returning true
    // marks the click as handled.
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
