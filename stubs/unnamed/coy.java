// Stand-in for the account-menu library's device-accounts updater (obfuscated as coy; the library
// can't be had here): while its screen is started, keeps the model's account list equal to
// Android's AccountManager accounts of type com.google.
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.OnAccountsUpdateListener;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class coy implements LifecycleRegistry.Observer, OnAccountsUpdateListener {
  public static final String ACCOUNT_TYPE = "com.google";
  private final Context context;
  private final cpj model;

  public coy(Context context, cpj model) {
    this.context = context.getApplicationContext();
    this.model = model;
  }

  @Override
  public void onStart() {
    AccountManager.get(context).addOnAccountsUpdatedListener(this, null, true);
  }

  @Override
  public void onStop() {
    AccountManager.get(context).removeOnAccountsUpdatedListener(this);
  }

  @Override
  public void onAccountsUpdated(Account[] unused) {
    List<AccountInfo> accounts = new ArrayList<>();
    for (Account account : AccountManager.get(context).getAccountsByType(ACCOUNT_TYPE)) {
      accounts.add(new AccountInfo(account));
    }
    model.a().setAccounts(accounts);
  }
}
