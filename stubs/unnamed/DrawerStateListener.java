// Stand-in for the support library's DrawerLayout.DrawerListener (named DrawerStateListener by
// its callers): told as a drawer slides, opens and closes.
package unnamed;

import android.view.View;

public interface DrawerStateListener {
  void onDrawerSlide(View drawerView, float slideOffset);

  void onDrawerOpened(View drawerView);

  void onDrawerClosed(View drawerView);

  void onDrawerStateChanged(int newState);
}
