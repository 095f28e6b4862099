/*
 * Click listener that dismisses the DismissDialogFragment it was built with, whatever view was
 * clicked.
 */
package unnamed;

import android.view.View;

final class DialogDismissListener2 implements View.OnClickListener {

  private final DismissDialogFragment fragment;

  @Override
  public void onClick(View view) {
    fragment.dismiss();
  }

  public DialogDismissListener2(DismissDialogFragment fragment) {
    this.fragment = fragment;
  }
}
