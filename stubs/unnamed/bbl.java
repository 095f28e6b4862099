// Stand-in for Play services' GoogleAuthUtil (sign-in, a service that can't be had), under the
// obfuscated name, answering from Android's AccountManager: b(context, account, scope, extras) is
// getTokenWithDetails. The account must be on the device; the token is the one AccountManager holds
// for the scope, and when it holds none a local token is issued and stored there.
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.auth.TokenData;

import java.io.IOException;
import java.util.Arrays;
import java.util.UUID;

public final class bbl {
  private bbl() {}

  /**
   * getAccounts: the device's accounts of a type that have all the features (none asked: all of
   * the type).
   */
  public static Account[] a(Context context, String type, String[] features)
      throws IOException, GoogleAuthException {
    AccountManager manager = AccountManager.get(context);
    if (features == null || features.length == 0) {
      return manager.getAccountsByType(type);
    }
    try {
      return manager.getAccountsByTypeAndFeatures(type, features, null, null).getResult();
    } catch (android.accounts.OperationCanceledException
        | android.accounts.AuthenticatorException e) {
      throw new IOException(e);
    }
  }

  public static TokenData b(Context context, Account account, String scope, Bundle extras)
      throws IOException, GoogleAuthException {
    AccountManager manager = AccountManager.get(context);
    if (!Arrays.asList(manager.getAccountsByType(account.type)).contains(account)) {
      throw new GoogleAuthException("BadUsername");
    }
    String token = manager.peekAuthToken(account, scope);
    if (token == null) {
      token = "local-" + UUID.randomUUID();
      manager.setAuthToken(account, scope, token);
    }
    return new TokenData(token);
  }
}
