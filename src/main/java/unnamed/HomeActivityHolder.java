package unnamed;

import com.google.vr.expeditions.home.activity.HomeActivity;

/**
 * A holder for an instance of {@link HomeActivity}.
 */
public final class HomeActivityHolder {
  /**
   * Set once at construction; null is not rejected.
   */
  public final HomeActivity activity;

  public HomeActivityHolder(HomeActivity activity) {
    this.activity = activity;
  }
}
