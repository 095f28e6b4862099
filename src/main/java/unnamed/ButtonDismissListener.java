/*
 * Click listener that dismisses the SimpleDialogFragment it was built with, whatever view was
 * clicked.
 */
package unnamed;

import android.view.View;

final class ButtonDismissListener implements View.OnClickListener {

  private final SimpleDialogFragment fragment;

  @Override
  public void onClick(View view) {
    fragment.dismiss();
  }

  public ButtonDismissListener(SimpleDialogFragment fragment) {
    this.fragment = fragment;
  }
}
