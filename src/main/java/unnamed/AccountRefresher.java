package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

/** Keeps the stored current account in step with the accounts on the device. */
public final class AccountRefresher {
  private AccountRefresher() {}

  /** Clears the stored current account when it is no longer one of the device's accounts. */
  public static void refresh(Context context) {
    Optional current = ExpeditionsPrefs.getCurrentAccount(context);
    if (!current.isPresent()) {
      return;
    }
    for (Account account : AccountManager.get(context).getAccountsByType("com.google")) {
      if (account.name.equals(current.get())) {
        return;
      }
    }
    ExpeditionsPrefs.saveAccount(context, Absent.INSTANCE, Absent.INSTANCE);
  }
}
