/*
 * Dialog button listener that finishes the activity held by its ErrorDialogRunnable, whatever
 * button index it receives.
 */
package unnamed;

import android.content.DialogInterface;

final class FinishOnClickListener implements DialogInterface.OnClickListener {
  final ErrorDialogRunnable runnable;

  public FinishOnClickListener(ErrorDialogRunnable errorDialogRunnable) {
    this.runnable = errorDialogRunnable;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    this.runnable.activity.finish();
  }
}
