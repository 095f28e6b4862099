// Stand-in for Play services' AccountPicker (sign-in, a service that can't be had): the account
// chooser intent, handed on to Android's AccountManager chooser.
package unnamed;

import android.accounts.AccountManager;
import android.content.Intent;

public final class AccountPicker {
  private AccountPicker() {}

  /** newChooseAccountIntent for these account types; 1 = always prompt. */
  public static Intent createChooserIntent(String[] accountTypes, int alwaysPrompt) {
    return AccountManager.newChooseAccountIntent(
        null, null, accountTypes, alwaysPrompt == 1, null, null, null, null);
  }
}
