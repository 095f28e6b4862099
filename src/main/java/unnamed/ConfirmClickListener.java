/*
 * Dialog button handler that forwards a click to the confirm callbacks of its
 * ConfirmDialogFragment and ignores which dialog and which button.
 */
package unnamed;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
  final ConfirmDialogFragment fragment;

  public ConfirmClickListener(ConfirmDialogFragment fragment) {
    this.fragment = fragment;
  }

  public final void onClick(DialogInterface dialog, int which) {
    (this.fragment).callbacks.onConfirm();
  }
}
