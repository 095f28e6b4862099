// Stand-in for the support library's AppCompatActivity (obfuscated as pm), which can't be had
// here: a platform Activity. am() (getSupportFragmentManager) is the platform fragment manager,
// a(Toolbar) (setSupportActionBar) installs the toolbar as the platform action bar and af()
// (getSupportActionBar) answers for it as an AppBar.
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.widget.Toolbar;

public class pm extends Activity {
  /** getSupportFragmentManager */
  public final ga am() {
    return new ga(getFragmentManager());
  }

  public final ga getSupportFragmentManager() {
    return am();
  }

  /** setSupportActionBar */
  public final void a(Toolbar toolbar) {
    setActionBar(toolbar);
  }

  public final void setSupportActionBar(Toolbar toolbar) {
    a(toolbar);
  }

  /** The action bar's up button: goes to the parent activity, as onSupportNavigateUp does. */
  @Override
  public boolean onNavigateUp() {
    return onSupportNavigateUp();
  }

  public boolean onSupportNavigateUp() {
    return super.onNavigateUp();
  }

  /** getSupportActionBar; null when there is no action bar. */
  public final AppBar af() {
    ActionBar actionBar = getActionBar();
    return actionBar == null ? null : new AppBar(actionBar);
  }

  public final AppBar getSupportActionBar() {
    return af();
  }
}
