/*
 * Relays account-model callbacks to the fragment: list changes go straight to onAccountsChanged,
 * and any other event posts a ContentRefreshRunnable to the UI thread.
 */
package unnamed;

import java.util.List;

final class AccountListObserver extends MainThreadUtils {
  final AccountMenuFragment fragment;

  public AccountListObserver(AccountMenuFragment accountMenuFragment) {
    this.fragment = accountMenuFragment;
  }

  @Override // MainThreadUtils
  public final void onItemsChanged(List list) {
    this.fragment.onAccountsChanged(list);
  }

  @Override // MainThreadUtils
  public final void onEvent(Object obj, Object obj2, Object obj3) {
    this.fragment.postToUiThread(new ContentRefreshRunnable(this));
  }
}
