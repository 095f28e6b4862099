package unnamed;

import android.app.Dialog;

/** Dismisses the dialog, if showing, when the content view asks to close. */
final class DismissDialogCallback implements OnCloseListener {
  private final IncognitoMenuDialog owner;

  @Override
  public final void onClose() {
    IncognitoMenuDialog incognitoMenuDialog = this.owner;
    Dialog dialog = incognitoMenuDialog.h;
    // A missing or hidden dialog is left alone. The method reference captures the dialog now, and
    // the dismiss runs after this callback returns.
    if (dialog != null && dialog.isShowing()) {
      incognitoMenuDialog.contentView.post(incognitoMenuDialog.h::dismiss);
    }
  }

  public DismissDialogCallback(IncognitoMenuDialog incognitoMenuDialog) {
    this.owner = incognitoMenuDialog;
  }
}
