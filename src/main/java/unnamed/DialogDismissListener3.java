/*
 * Subscribes the ArCore install task to activity events when its dialog is dismissed, so a later
 * event of type 1 triggers a recheck.
 */
package unnamed;

import android.content.DialogInterface;

final class DialogDismissListener3 implements DialogInterface.OnDismissListener {
    private final ArCoreInstallTask task;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.task.register();
    }

    public DialogDismissListener3(ArCoreInstallTask task) {
        this.task = task;
    }
}
