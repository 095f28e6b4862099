package unnamed;

import android.view.MenuItem;

/**
 * The nav drawer's host: told of the drawer item picked. It is the drawer's navigation listener
 * (dsg), which the drawer fragment requires of its activity.
 */
public interface NavItemListener extends dsg {
  boolean onNavItemSelected(MenuItem item);

  @Override
  default boolean a(MenuItem item) {
    return onNavItemSelected(item);
  }
}
