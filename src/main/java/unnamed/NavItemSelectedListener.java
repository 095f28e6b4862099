/*
 * Handles a menu selection. It finds the matching item in navigationView.e by the selected item's
 * a value, hands that item to the presenter's e.a and calls b() on the drawer. It then posts
 * SelectNavItemRunnable 325 ms later, so navigationListener receives the item only after this
 * method has returned true.
 */
package unnamed;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.google.vr.expeditions.home.navdrawer.NavDrawerFragment;

public final class NavItemSelectedListener implements dsg {
  private final NavDrawerFragment fragment;
  private final NavigationView navigationView;

  @Override
  public final boolean a(MenuItem menuItem) {
    NavDrawerFragment fragment = this.fragment;
    NavigationView navigationView = this.navigationView;
    MenuItem findItem = navigationView.e.findItem(((ts) menuItem).a);
    if (findItem != null) {
      drg navMenuPresenter = navigationView.f;
      navMenuPresenter.e.a((ts) findItem);
      fragment.drawerLayout.b();
      navigationView.postDelayed(new SelectNavItemRunnable(fragment, menuItem), 325L);
      return true;
    }
    // An item that is not in the current menu is rejected rather than ignored.
    throw new IllegalArgumentException("Called setCheckedItem(MenuItem) with an item that is not in the current menu.");
  }

  public NavItemSelectedListener(NavDrawerFragment fragment, NavigationView navigationView) {
    this.fragment = fragment;
    this.navigationView = navigationView;
  }
}
