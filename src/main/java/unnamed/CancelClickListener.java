/*
 * Dialog button handler that cancels the dialog, which fires its cancel listener and then its
 * dismiss listener.
 */
package unnamed;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
