/*
 * Runs on the UI thread and replaces any pending dialog with an error dialog whose one button
 * finishes the activity. If succeeded is false, it shows the services error, and a negative
 * resultCode picks the outdated-version message. If succeeded is true, it shows the generic
 * service error. The new dialog goes into pendingDialog and is shown at once only while the tour
 * controller is idle.
 */
package unnamed;

import com.google.vr.expeditions.R;

import android.app.Dialog;

import com.google.vr.expeditions.explorer.immersive.ExplorerActivity;

final class ErrorDialogRunnable implements Runnable {
  final ExplorerActivity activity;
  final boolean succeeded;
  final int resultCode;

  public ErrorDialogRunnable(
      ExplorerActivity explorerActivity, boolean z, int i) {
    this.activity = explorerActivity;
    this.succeeded = z;
    this.resultCode = i;
  }

  @Override
  public final void run() {
    // pendingDialog is overwritten below, so the old dialog is dismissed first. Otherwise it would
    // stay on screen with nothing referring to it.
    Dialog dialog = this.activity.pendingDialog;
    if (dialog != null) {
      dialog.dismiss();
    }
    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this.activity);
    if (!this.succeeded) {
      alertDialogBuilder.b(R.string.google_play_services_error_title);
      if (this.resultCode < 0) {
        alertDialogBuilder.a(R.string.google_play_services_error_message_outdated);
      } else {
        alertDialogBuilder.a(R.string.google_play_services_error_message);
      }
    } else {
      alertDialogBuilder.b(R.string.service_error_title);
      alertDialogBuilder.a(R.string.service_error_message);
    }
    String exitLabel = this.activity.getString(R.string.expeditions_error_exit_button);
    FinishOnClickListener finishListener = new FinishOnClickListener(this);
    DialogParams params = alertDialogBuilder.params;
    params.positiveButtonText = exitLabel;
    params.positiveButtonListener = finishListener;
    this.activity.pendingDialog = alertDialogBuilder.a();
    // When the controller is not idle, the dialog is stored in pendingDialog but not shown here.
    if (this.activity.tourController.isIdle()) {
      this.activity.pendingDialog.show();
    }
  }
}
