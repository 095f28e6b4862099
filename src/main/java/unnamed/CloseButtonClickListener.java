/*
 * Close-button handler for SummaryDialogFragment: each click calls reload() on the fragment's
 * presenter, which is read at click time rather than at construction.
 */
package unnamed;

import android.view.View;

final class CloseButtonClickListener implements View.OnClickListener {
    final SummaryDialogFragment fragment;

    public CloseButtonClickListener(SummaryDialogFragment summaryDialogFragment) {
        this.fragment = summaryDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.presenter.reload();
    }
}
