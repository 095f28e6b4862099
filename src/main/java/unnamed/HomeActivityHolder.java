package unnamed;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.vr.expeditions.home.activity.HomeActivity;

/**
 * A holder for an instance of {@link HomeActivity}.
 */
public final class HomeActivityHolder implements BottomNavigationView.OnNavigationItemSelectedListener {
  /**
   * Set once at construction; null is not rejected.
   */
  public final HomeActivity activity;

  public HomeActivityHolder(HomeActivity activity) {
    this.activity = activity;
  }

  /** A tapped tab shows the fragment under the tab's tag. */
  @Override
  public final boolean a(MenuItem item) {
    activity.showFragmentByTag((String) activity.tabIdByTag.inverse().get(item.getItemId()));
    return true;
  }
}
