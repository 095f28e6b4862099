/*
 * Keeps the nav drawer's selected account and the stored current account in step. When the item
 * list changes and nothing is selected yet, it selects the item whose id matches the stored id.
 * When the selection changes, it saves the new id, or absent when cleared, and runs
 * AccountChangeHandler. It then passes the id, or null, to the fragment's listener.
 */
package unnamed;

import com.google.vr.expeditions.home.navdrawer.NavDrawerFragment;

import java.util.List;

public final class NavDrawerAccountObserver extends MainThreadUtils {
  final NavDrawerFragment fragment;

  public NavDrawerAccountObserver(NavDrawerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemsChanged(List items) {
    Optional currentAccountId = ExpeditionsPrefs.getCurrentAccount(fragment.getContext());
    // The stored id is applied only when no account is selected, so an existing selection is never
    // overridden by a list change.
    if (fragment.accountModel.getState().getAccount() == null && currentAccountId.isPresent()) {
      int count = items.size();
      for (int i = 0; i < count; i++) {
        AccountInfo account = (AccountInfo) items.get(i);
        // The first item with a matching id wins. A later duplicate is ignored because the method
        // returns here.
        if (account.getId().equals(currentAccountId.get())) {
          fragment.accountModel.getState().setAccount(account);
          return;
        }
      }
    }
  }

  @Override
  public final void onEvent(Object newItem, Object oldItem, Object currentItem) {
    AccountInfo selectedAccount = (AccountInfo) newItem;
    AccountInfo previousAccount = (AccountInfo) oldItem;
    AccountInfo currentAccount = (AccountInfo) currentItem;
    NavDrawerFragment fragment = this.fragment;
    Optional accountId;
    if (selectedAccount != null) {
      accountId = Optional.of(selectedAccount.getId());
    } else {
      accountId = Absent.INSTANCE;
    }
    // Nothing to do when the selected account is already the stored one.
    if (accountId.equals(ExpeditionsPrefs.getCurrentAccount(fragment.k()))) {
      return;
    }
    // The same Optional fills both slots, so a cleared selection stores absent in both.
    ExpeditionsPrefs.saveAccount(fragment.k(), accountId, accountId);
    AccountChangeHandler.onAccountChanged(fragment.k());
    // orNull turns a cleared selection into null for the listener.
    fragment.accountChangeListener.accept((String) accountId.orNull());
  }
}
