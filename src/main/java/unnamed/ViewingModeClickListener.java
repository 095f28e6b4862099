/*
 * Toggle button click handler that calls switchViewingMode, which logs an event and applies
 * ArRequirements.swapArVrMode to the current mode.
 */
package unnamed;

import android.view.View;

final class ViewingModeClickListener implements View.OnClickListener {
    final ExpeditionsActivity activity;

    public ViewingModeClickListener(ExpeditionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.switchViewingMode();
    }
}
