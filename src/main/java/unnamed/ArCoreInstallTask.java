package unnamed;

import android.app.Activity;

/**
 * Checks if the ArCore services apk version is greater than or equal to the minimum version. If the
 * version is out of date a dialog will be shown to direct the user to the marketplace for
 * installation. The device must have Ar Core supported and enabled to run this task. See
 * {@link ArCoreSupport} for details.
 */
public final class ArCoreInstallTask extends AsyncCheckTask {
    static final String TASK_NAME = AsyncCheckTask.class.getSimpleName() + "." + ArCoreInstallTask.class.getSimpleName();
    final ArCoreSupport support;

    public ArCoreInstallTask(Activity activity) {
        super(activity);
        this.support = new ArCoreSupport(activity);
    }

    @Override
    protected final boolean checkRequirement() {
        return this.support.isSupportEnabled() && this.support.isMinApkVersionMet();
    }

    @Override
    protected final void onRequestResult(int type) {
        // Type 1 events re-check the installed ARCore version rather than trusting the event.
        if (type == 1) {
            notifyResult(checkRequirement());
        }
    }

    /**
     * Shows the update dialog only when support is enabled. The task is not registered for events
     * until the dialog is dismissed, so a type 1 result is handled only after the user leaves the
     * dialog. Cancelling reports false.
     */
    @Override
    protected final void execute() {
        ArCoreSupport support = this.support;
        DialogDismissListener3 dismissListener = new DialogDismissListener3(this);
        DialogCancelListener3 cancelListener = new DialogCancelListener3(this);
        AppDialog updateDialog;
        if (support.isSupportEnabled()) {
            DialogBuilder builder = new DialogBuilder(support.context);
            builder.setTitle(2131886132);
            builder.setMessage(2131886130);
            builder.setPositiveButton(2131886133, new InstallClickListener(support));
            builder.setNegativeButton(2131886131, new CancelClickListener());
            DialogParams params = builder.params;
            params.onDismissListener = dismissListener;
            params.onCancelListener = cancelListener;
            updateDialog = builder.create();
        } else {
            updateDialog = null;
        }
        if (updateDialog != null) {
            updateDialog.show();
        }
    }

    @Override
    protected final String getTag() {
        return TASK_NAME;
    }
}
