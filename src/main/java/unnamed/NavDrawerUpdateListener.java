/*
 * Callback for the nav drawer fragment: it casts the delivered object to crc, which throws
 * ClassCastException for other types, then calls b() on the fragment's drawerLayout.
 */
package unnamed;

import com.google.vr.expeditions.home.navdrawer.NavDrawerFragment;

public final class NavDrawerUpdateListener implements cpu {
  private final NavDrawerFragment fragment;

  @Override
  public final void a(Object obj) {
    NavDrawerFragment fragment = this.fragment;
    crc result = (crc) obj;
    fragment.drawerLayout.b();
  }

  public NavDrawerUpdateListener(NavDrawerFragment fragment) {
    this.fragment = fragment;
  }
}
