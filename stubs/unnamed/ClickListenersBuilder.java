// Stand-in for the account-menu library's click-listeners builder (the library can't be had here).
package unnamed;

public final class ClickListenersBuilder {
  public ClickListener myAccountClickListener;
  public ClickListener useAnotherAccountClickListener;
  public ClickListener manageAccountsClickListener;
}
