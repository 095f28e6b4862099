// Stand-in for the account-menu library's account record (the library can't be had here): one
// device account from Android's AccountManager; getId() is its name, which the app stores.
package unnamed;

import android.accounts.Account;

public final class AccountInfo {
  public final Account account;

  public AccountInfo(Account account) {
    this.account = account;
  }

  public String getId() {
    return account.name;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof AccountInfo && ((AccountInfo) other).account.equals(account);
  }

  @Override
  public int hashCode() {
    return account.hashCode();
  }
}
