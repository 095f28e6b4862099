/*
 * Opens the given DrawerLayout by calling its d() on each click; the view that was clicked is not
 * used.
 */
package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

final class OpenDrawerClickListener implements View.OnClickListener {
  private final DrawerLayout drawer;

  @Override
  public final void onClick(View v) {
    DrawerLayout drawer = this.drawer;
    String str = MyToursFragment.TAG2;
    drawer.d();
  }

  public OpenDrawerClickListener(DrawerLayout drawer) {
    this.drawer = drawer;
  }
}
