// Stand-in for Play services' GoogleAuthUtil account calls (sign-in, a service that can't be had),
// under the name callers use, answering from Android's AccountManager: getAccounts lists the
// device's accounts of a type; checkAvailable checks that Play services are usable (they are here);
// getToken gives the token for an account and scope (bbl's getTokenWithDetails).
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.io.IOException;

public final class AccountAuth {
  private AccountAuth() {}

  public static Account[] getAccounts(Context context, String type)
      throws RemoteException, AccountLookupException, AccountAccessException {
    return AccountManager.get(context).getAccountsByType(type);
  }

  /** ensurePlayServicesAvailable: Play services count as present here. */
  public static void checkAvailable(Context context) {}

  public static String getToken(Context context, Account account, String scope, Bundle extras)
      throws IOException, GoogleAuthException {
    return bbl.b(context, account, scope, extras).b;
  }
}
