package unnamed;

import android.view.View;

/**
 * Opens the app's store listing, whose update has the features the tour needs. bindTour wires
 * this to the expiry button for availability 2.
 */
final class OpenHelpClickListener implements View.OnClickListener {
  private final TourSummaryFragment fragment;

  @Override
  public final void onClick(View view) {
    AppStoreUtils.openStoreListing(this.fragment.k(), this.fragment.k().getPackageName());
  }

  public OpenHelpClickListener(TourSummaryFragment fragment) {
    this.fragment = fragment;
  }
}
