/*
 * Positive-button handler of the ArCore update dialog. It opens the store listing for the ArCore
 * package, then dismisses the dialog, which fires its dismiss listener.
 */
package unnamed;

import android.content.DialogInterface;

public final class InstallClickListener implements DialogInterface.OnClickListener {
    final ArCoreSupport support;

    public InstallClickListener(ArCoreSupport support) {
        this.support = support;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppStoreUtils.openStoreListing(this.support.context, "com.google.ar.core");
        dialog.dismiss();
    }
}
