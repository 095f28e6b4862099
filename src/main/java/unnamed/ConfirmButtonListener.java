/*
 * Confirm click listener for ActionDialogFragment: runs the fragment's optional confirmListener
 * with the clicked view, then dismisses.
 */
package unnamed;

import android.view.View;

final class ConfirmButtonListener implements View.OnClickListener {

  private final ActionDialogFragment fragment;

  @Override
  public void onClick(View ignore) {
    ActionDialogFragment baseCardDialogFragment = fragment;
    // Read at click time, so a listener set after the dialog was built is still used.
    View.OnClickListener onClickListener = baseCardDialogFragment.confirmListener;
    if (onClickListener != null) {
      onClickListener.onClick(ignore);
    }
    // Dismisses even when no listener is set.
    baseCardDialogFragment.dismiss();
  }

  public ConfirmButtonListener(ActionDialogFragment fragment) {
    this.fragment = fragment;
  }
}
