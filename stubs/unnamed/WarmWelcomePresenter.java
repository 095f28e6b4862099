// Stand-in for the account-menu library's menu manager (the library can't be had here): the model
// and the fragment manager that the account and incognito menus are shown through, under their
// tags.
package unnamed;

public class WarmWelcomePresenter {
  public static final String ACCOUNT_MENU_TAG = "account_menu";
  public static final String INCOGNITO_MENU_TAG = "incognito_menu";

  public final ga fragmentManager;
  public final cpj model;

  public WarmWelcomePresenter(ga fragmentManager, cpj model) {
    this.fragmentManager = fragmentManager;
    this.model = model;
  }

  public static AccountMenuDialog findAccountMenu(ga fragmentManager) {
    return (AccountMenuDialog) fragmentManager.a(ACCOUNT_MENU_TAG);
  }

  public static IncognitoMenuDialog findIncognitoMenu(ga fragmentManager) {
    return (IncognitoMenuDialog) fragmentManager.a(INCOGNITO_MENU_TAG);
  }

  /** A dialog can be shown unless the host's state is already saved. */
  public final boolean canShow(ev dialog) {
    return !fragmentManager.manager.isStateSaved() && !dialog.isAdded();
  }
}
