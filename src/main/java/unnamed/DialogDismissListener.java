package unnamed;

import android.app.Dialog;

/** Dismiss the dialog when one of the callbacks from the content view gets invoked. */
final class DialogDismissListener implements MenuEventCallback {
  private final AccountMenuFragment owner;

  @Override
  public final void onMenuEvent(Object event) {
    AccountMenuFragment accountMenuFragment = this.owner;
    Dialog dialog = accountMenuFragment.h;
    // Only a dialog that is showing is dismissed. The method reference captures the dialog now,
    // and the posted dismiss runs after this callback returns.
    if (dialog != null && dialog.isShowing()) {
      accountMenuFragment.contentView.post(accountMenuFragment.h::dismiss);
    }
  }

  public DialogDismissListener(AccountMenuFragment accountMenuFragment) {
    this.owner = accountMenuFragment;
  }
}
