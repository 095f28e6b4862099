/*
 * Reports failure for the ArCore install task when its update dialog is cancelled. This also
 * releases the task's callback and its event subscription.
 */
package unnamed;

import android.content.DialogInterface;

final class DialogCancelListener3 implements DialogInterface.OnCancelListener {
    private final ArCoreInstallTask task;

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.task.notifyResult(false);
    }

    public DialogCancelListener3(ArCoreInstallTask task) {
        this.task = task;
    }
}
