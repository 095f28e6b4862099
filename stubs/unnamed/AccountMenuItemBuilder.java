// Stand-in for the account-menu library's menu-item builder (the library can't be had here):
// starts from an item; build() gives an item whose click, after the item's own, runs
// postClickRunnable.
package unnamed;

import android.view.View;

public final class AccountMenuItemBuilder {
  private final AccountMenuItem item;
  public Runnable postClickRunnable;

  public AccountMenuItemBuilder(AccountMenuItem item) {
    this.item = item;
  }

  public AccountMenuItem build() {
    final View.OnClickListener click = item.getClickListener();
    final Runnable after = postClickRunnable;
    return new AccountMenuItem(item.getIcon(), item.getLabel(), view -> {
      if (click != null) {
        click.onClick(view);
      }
      if (after != null) {
        after.run();
      }
    }, item.getSubtitle());
  }
}
