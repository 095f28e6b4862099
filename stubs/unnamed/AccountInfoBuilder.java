// Stand-in for the account-menu library's account-record builder (the library can't be had
// here): build() makes the record of the device account of that name.
package unnamed;

import android.accounts.Account;

public final class AccountInfoBuilder {
  private String accountName;

  public AccountInfoBuilder setAccountName(String accountName) {
    this.accountName = accountName;
    return this;
  }

  public AccountInfo build() {
    return new AccountInfo(new Account(accountName, coy.ACCOUNT_TYPE));
  }
}
