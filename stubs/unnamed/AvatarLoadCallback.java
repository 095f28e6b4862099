// Stand-in for the account-menu library's accounts-loaded callback (the library can't be had here):
// on the main thread, puts the loaded device accounts (android.accounts.Account) into the
// controller's accounts model and tells the controller's callbacks.
package unnamed;

import android.accounts.Account;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class AvatarLoadCallback implements ell {
  private final BaseController controller;

  public AvatarLoadCallback(BaseController controller) {
    this.controller = controller;
  }

  @Override
  public void a(Object result) {
    final List<AccountInfo> accounts = new ArrayList<>();
    for (Object account : (List<?>) result) {
      accounts.add(new AccountInfo((Account) account));
    }
    MainThreadUtils.postToMain(() -> {
      controller.accountsModel.setAccounts(accounts);
      controller.callbacks.onEvent();
    });
  }

  @Override
  public void a(Throwable throwable) {
    Log.e(BaseController.TAG, "Failed to load accounts", throwable);
  }
}
