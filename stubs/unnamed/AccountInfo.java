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

  public static AccountInfoBuilder builder() {
    return new AccountInfoBuilder();
  }

  /** Device accounts here carry no paid-storage membership. */
  public boolean isG1User() {
    return false;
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
