/*
 * Sign-out click listener: writes false through AccountPrefs for the current account, runs the
 * optional signOutListener, then dismisses.
 */
package unnamed;

import android.content.Context;
import android.view.View;

final class SignOutButtonListener implements View.OnClickListener {

  private final SignOutDialogFragment fragment;

  @Override
  public void onClick(View v) {
    SignOutDialogFragment dialogFragment = fragment;
    Context context = dialogFragment.getContext();
    // The preference is written before the callback runs, using the fragment's context.
    AccountPrefs.writeBoolean(context, ExpeditionsPrefs.getCurrentAccount(context), false);

    View.OnClickListener onClickListener = dialogFragment.signOutListener;
    if (onClickListener != null) {
      onClickListener.onClick(v);
    }
    // Dismisses even when signOutListener is null.
    dialogFragment.dismiss();
  }

  public SignOutButtonListener(SignOutDialogFragment fragment) {
    this.fragment = fragment;
  }
}
