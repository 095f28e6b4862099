// Stand-in for the account-menu library's drawer listener (obfuscated as cov; the library can't be
// had here): when the drawer closes, the embedded menu's account list folds back.
package unnamed;

import android.view.View;

import com.google.android.libraries.onegoogle.accountmenu.EmbeddedAccountMenu;

public class cov implements DrawerStateListener {
  private final EmbeddedAccountMenu menu;

  public cov(EmbeddedAccountMenu menu) {
    this.menu = menu;
  }

  @Override public void onDrawerSlide(View drawerView, float slideOffset) {}

  @Override public void onDrawerOpened(View drawerView) {}

  @Override
  public void onDrawerClosed(View drawerView) {
    menu.collapse();
  }

  @Override public void onDrawerStateChanged(int newState) {}
}
