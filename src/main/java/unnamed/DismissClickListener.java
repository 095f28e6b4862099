package unnamed;

import android.content.DialogInterface;

/**
 * A click listener that dismisses the dialog.
 */
final class DismissClickListener implements DialogInterface.OnClickListener {
    public DismissClickListener() {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Used for the cellular dialog's dismiss button; which is ignored.
        dialog.dismiss();
    }
}
