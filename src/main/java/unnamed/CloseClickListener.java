/*
 * Finishes the owning activity on click; onCreate attaches it to the close button, which
 * applyViewingMode shows only in hand-held mode.
 */
package unnamed;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final ExpeditionsActivity activity;

    public CloseClickListener(ExpeditionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ExpeditionsActivity activity = this.activity;
        activity.finish();
    }
}
