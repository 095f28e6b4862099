// Stand-in for Material's NavigationView.OnNavigationItemSelectedListener (obfuscated as dsg):
// a(item) is told of the item picked and returns whether to show it as the selected one.
package unnamed;

import android.view.MenuItem;

public interface dsg {
  boolean a(MenuItem item);

  /** onNavigationItemSelected, as some callers name a(item). */
  default boolean onNavigationItemSelected(MenuItem item) {
    return a(item);
  }
}
