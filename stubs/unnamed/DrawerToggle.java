// Stand-in for the support library's ActionBarDrawerToggle (named DrawerToggle by its callers):
// the toolbar's navigation button opens the start drawer, or closes the drawers when open.
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerToggle implements DrawerStateListener {
  private final DrawerLayout drawerLayout;

  public DrawerToggle(Activity activity, Toolbar toolbar, final DrawerLayout drawerLayout) {
    this.drawerLayout = drawerLayout;
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        View drawer = drawerLayout.b(Gravity.START);
        if (drawer != null && drawerLayout.e(drawer)) {
          drawerLayout.b();
        } else {
          drawerLayout.d();
        }
      }
    });
  }

  @Override public void onDrawerSlide(View drawerView, float slideOffset) {}

  @Override public void onDrawerOpened(View drawerView) {}

  @Override public void onDrawerClosed(View drawerView) {}

  @Override public void onDrawerStateChanged(int newState) {}
}
