// Stand-in for the account-menu library's owners-changed source (the library can't be had here):
// while a listener is added, Android's AccountManager tells it of every change to the device's
// accounts.
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.OnAccountsUpdateListener;
import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public final class AvatarCache implements OnAccountsUpdateListener {
  private final Context context;
  private final CopyOnWriteArrayList<LoaderCallback> listeners = new CopyOnWriteArrayList<>();

  public AvatarCache(Context context) {
    this.context = context.getApplicationContext();
  }

  public void addListener(LoaderCallback listener) {
    if (listeners.isEmpty()) {
      AccountManager.get(context).addOnAccountsUpdatedListener(this, null, false);
    }
    listeners.addIfAbsent(listener);
  }

  public void removeListener(LoaderCallback listener) {
    listeners.remove(listener);
    if (listeners.isEmpty()) {
      AccountManager.get(context).removeOnAccountsUpdatedListener(this);
    }
  }

  @Override
  public void onAccountsUpdated(Account[] accounts) {
    for (LoaderCallback listener : listeners) {
      listener.onAccountsLoaded();
    }
  }
}
