// Stand-in for the account-menu library's account converter (the library can't be had here): the
// account record the menu shows for a device account.
package unnamed;

import android.accounts.Account;

public final class AccountConverter {
  public AccountInfo convert(Account account) {
    return new AccountInfo(account);
  }

  /** The account name of an account record. */
  public static String getAccountName(Object account) {
    return ((AccountInfo) account).getId();
  }

  /** Device accounts carry no display name here. */
  public static String getDisplayName(Object account) {
    return null;
  }
}
