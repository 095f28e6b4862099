/*
 * Click listener that dismisses its SignOutDialogFragment without writing any account preference.
 */
package unnamed;

import android.view.View;

final class CancelSignOutListener implements View.OnClickListener {

  private final SignOutDialogFragment fragment;

  @Override
  public void onClick(View v) {
    fragment.dismiss();
  }

  public CancelSignOutListener(SignOutDialogFragment fragment) {
    this.fragment = fragment;
  }
}
