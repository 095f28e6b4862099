// Stand-in for the account-menu library's "my account" action (the library can't be had here).
package unnamed;

import android.view.View;

public final class MyAccountClickListener implements ClickListener {
  private final AccountHandlers handlers;

  public MyAccountClickListener(AccountHandlers handlers) {
    this.handlers = handlers;
  }

  @Override
  public void onClick(View view, Object account) {
    handlers.openMyAccount(view);
  }
}
