// Stand-in for the account-menu library's drawer glue (obfuscated as cow; the library can't be had
// here): while the embedded menu is attached to a window, its drawer listener listens to the
// drawer.
package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.libraries.onegoogle.accountmenu.EmbeddedAccountMenu;

public class cow implements View.OnAttachStateChangeListener {
  private final DrawerLayout drawer;
  private final cov listener;

  public cow(DrawerLayout drawer, cov listener, EmbeddedAccountMenu menu) {
    this.drawer = drawer;
    this.listener = listener;
  }

  @Override
  public void onViewAttachedToWindow(View view) {
    drawer.b(listener);
    drawer.a(listener);
  }

  @Override
  public void onViewDetachedFromWindow(View view) {
    drawer.b(listener);
  }
}
