/*
 * Delivers the captured MenuItem to the fragment's navigationListener. NavItemSelectedListener
 * posts this with a 325 ms delay, so the item is fixed at construction while the listener is read
 * at run time.
 */
package unnamed;

import android.view.MenuItem;

import com.google.vr.expeditions.home.navdrawer.NavDrawerFragment;

final class SelectNavItemRunnable implements Runnable {
  private final NavDrawerFragment fragment;
  private final MenuItem item;

  @Override
  public final void run() {
    NavDrawerFragment fragment = this.fragment;
    MenuItem item = this.item;
    fragment.navigationListener.onNavigationItemSelected(item);
  }

  public SelectNavItemRunnable(NavDrawerFragment fragment, MenuItem item) {
    this.fragment = fragment;
    this.item = item;
  }
}
