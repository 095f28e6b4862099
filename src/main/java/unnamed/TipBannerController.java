package unnamed;

import com.google.vr.expeditions.R;

import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A controller that dictates the behavior of the tip banner.
 */
public final class TipBannerController {
    private final int messageRes;
    private final int duration;
    private SnackbarUtil snackbar;
    private boolean shown;

    public TipBannerController(int messageRes, int duration) {
        this.messageRes = messageRes;
        this.duration = duration;
    }

    /** Show the tip banner unless it has already been shown. */
    public final SnackbarUtil show(ViewGroup parent) {
        if (shown) {
            return null;
        }
        SnackbarUtil snackbar = SnackbarUtil.make(parent, messageRes, -2);
        this.snackbar = snackbar;
        // Allows up to six lines of tip text.
        TextView text = (TextView) snackbar.view.findViewById(R.id.snackbar_text);
        text.setMaxLines(6);
        // The duration passed to the constructor replaces the -2 given to make.
        snackbar.duration = duration;
        snackbar.show();
        shown = true;
        return this.snackbar;
    }

    /** Dismiss the tip banner if it is currently showing. */
    public final boolean dismiss() {
        SnackbarUtil snackbar = this.snackbar;
        if (snackbar != null && snackbar.e()) {
            this.snackbar.dismiss();
            return true;
        }
        return false;
    }

    /** Allow the banner to be shown again. */
    public final void reset() {
        shown = false;
    }
}
