/*
 * Click listener that dismisses its ActionDialogFragment without running the confirm callback.
 */
package unnamed;

import android.view.View;

final class CancelButtonListener implements View.OnClickListener {

  private final ActionDialogFragment fragment;

  @Override
  public void onClick(View ignore) {
    fragment.dismiss();
  }

  public CancelButtonListener(ActionDialogFragment fragment) {
    this.fragment = fragment;
  }
}
