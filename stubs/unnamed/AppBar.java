// Stand-in for the support library's ActionBar (obfuscated; AppBar to its callers), which can't be
// had here: the members as the callers name them, on the platform action bar.
package unnamed;

import android.app.ActionBar;

public final class AppBar {
  public final ActionBar actionBar;

  AppBar(ActionBar actionBar) {
    this.actionBar = actionBar;
  }

  /** setDisplayHomeAsUpEnabled */
  public final void a(boolean showHomeAsUp) {
    actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
  }

  public final void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
    a(showHomeAsUp);
  }

  /** setHomeButtonEnabled(true): the up button answers clicks. */
  public final void j() {
    actionBar.setHomeButtonEnabled(true);
  }

  public final void refresh() {
    j();
  }
}
