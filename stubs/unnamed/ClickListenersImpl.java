// Stand-in for the account-menu library's click listeners (the library can't be had here).
package unnamed;

public final class ClickListenersImpl implements ClickListeners {
  public final ClickListener myAccountClickListener;
  public final ClickListener useAnotherAccountClickListener;
  public final ClickListener manageAccountsClickListener;

  public ClickListenersImpl(ClickListener myAccountClickListener,
      ClickListener useAnotherAccountClickListener, ClickListener manageAccountsClickListener) {
    this.myAccountClickListener = myAccountClickListener;
    this.useAnotherAccountClickListener = useAnotherAccountClickListener;
    this.manageAccountsClickListener = manageAccountsClickListener;
  }
}
