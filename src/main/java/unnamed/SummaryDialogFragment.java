/*
 * Inflates the summary dialog layout and wires its close button to CloseButtonClickListener, which
 * calls reload() on presenter.
 */
package unnamed;

import com.google.vr.expeditions.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

public final class SummaryDialogFragment extends fd {
    /**
     * Public and assigned from outside; it must be set before the close button is pressed.
     */
    public Reloadable presenter;

    @Override
    public final View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_summary_dialog, viewGroup, false);
        ((ImageButton) inflate.findViewById(R.id.close_dialog_button)).setOnClickListener(new CloseButtonClickListener(this));
        return inflate;
    }
}
