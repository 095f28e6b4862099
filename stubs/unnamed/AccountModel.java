// Stand-in for the account-menu library's accounts model (the library can't be had here): the
// device accounts (from Android's AccountManager, see coy), the selected one, and the observers
// (MainThreadUtils: onItemsChanged(list), onEvent(selected, previous, previous)) told of changes.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AccountModel {
  /** Whether the account list has been read once. */
  public boolean loaded;
  private final List<AccountInfo> accounts = new ArrayList<>();
  private final CopyOnWriteArrayList<MainThreadUtils> observers = new CopyOnWriteArrayList<>();
  private AccountInfo selected;

  /** addObserver */
  public final void a(MainThreadUtils observer) {
    observers.add(observer);
  }

  /** removeObserver */
  public final void b(MainThreadUtils observer) {
    observers.remove(observer);
  }

  public final void addObserver(MainThreadUtils observer) {
    a(observer);
  }

  public final void removeObserver(MainThreadUtils observer) {
    b(observer);
  }

  public final int getAccountCount() {
    return getCount();
  }

  public final void setAccounts(List<AccountInfo> newAccounts) {
    accounts.clear();
    accounts.addAll(newAccounts);
    loaded = true;
    if (selected != null && !accounts.contains(selected)) {
      setAccount(null);
    }
    for (MainThreadUtils observer : observers) {
      observer.onItemsChanged(new ArrayList<>(accounts));
    }
  }

  public final List<AccountInfo> getAccounts() {
    return new ArrayList<>(accounts);
  }

  public final int getCount() {
    return accounts.size();
  }

  public final AccountInfo getAccount() {
    return selected;
  }

  public final Optional getSelectedAccount() {
    return Optional.fromNullable(selected);
  }

  public final void setAccount(AccountInfo account) {
    AccountInfo previous = selected;
    if (account == null ? previous == null : account.equals(previous)) {
      return;
    }
    selected = account;
    for (MainThreadUtils observer : observers) {
      observer.onEvent(account, previous, previous);
    }
  }
}
