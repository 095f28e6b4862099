package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.net.Uri;

/** Keeps the stored current account in step with the accounts on the device. */
public final class AccountRefresher {
  private AccountRefresher() {}

  /** The link to share for a tour: its view_tour deep link, from the dynamic-link service. */
  public static cgj buildLink(String tourId) {
    return StartupTaskRunner.getInstance()
        .buildLink(Uri.parse("https://tours.example/view_tour/" + tourId));
  }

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
