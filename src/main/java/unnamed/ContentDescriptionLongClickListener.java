/*
 * Shows the mode toggle button's content description as a short toast when the button is
 * long-pressed.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

final class ContentDescriptionLongClickListener implements View.OnLongClickListener {
    final ExpeditionsActivity activity;

    public ContentDescriptionLongClickListener(ExpeditionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning false when there is no description leaves the long click unconsumed and shows
        // no toast.
        if (this.activity.modeToggleButton.getContentDescription() == null) {
            return false;
        }
        ExpeditionsActivity activity = this.activity;
        Toast.makeText(activity, activity.modeToggleButton.getContentDescription(), 0).show();
        return true;
    }
}
