/*
 * Starts with MainThreadUtils.checkUiThread and reads the incognito state at run time, not when
 * posted. When incognito is off, it dismisses any dialog and returns. Otherwise it casts dialog h
 * to BaseAccountMenuDialog, so h must be of that type.
 */
package unnamed;

import android.app.Dialog;

/** Shows the menu dialog while incognito is on, otherwise dismisses it. */
final class ShowOrDismissRunnable implements Runnable {
  private final IncognitoMenuDialog owner;

  @Override
  public final void run() {
    IncognitoMenuDialog incognitoMenuDialog = this.owner;
    MainThreadUtils.checkUiThread();
    if (!((IncognitoState) incognitoMenuDialog.accountModel.getIncognitoStateSource().getCurrent())
        .enabled) {
      Dialog dialog = incognitoMenuDialog.h;
      if (dialog != null) {
        dialog.dismiss();
      }
      return;
    }
    ((BaseAccountMenuDialog) incognitoMenuDialog.h)
        .showWhenInitialized(incognitoMenuDialog.m_2(), incognitoMenuDialog.lifecycleHelper);
  }

  public ShowOrDismissRunnable(IncognitoMenuDialog incognitoMenuDialog) {
    this.owner = incognitoMenuDialog;
  }
}
