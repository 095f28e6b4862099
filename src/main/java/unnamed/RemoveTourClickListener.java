/*
 * Handler for removeButton: it calls ArTourLauncher.ensurePermissions with TourDownloadListener2
 * wrapped by eaz.b. The tour starts with the captured tourMode only if that listener later
 * receives true.
 */
package unnamed;

import android.view.View;

final class RemoveTourClickListener implements View.OnClickListener {
  private final TourSummaryFragment fragment;
  private final Tour2 tourMode;

  @Override
  public final void onClick(View view) {
    TourSummaryFragment tourSummaryFragment = this.fragment;
    ArTourLauncher.ensurePermissions(tourSummaryFragment.m_2(), tourSummaryFragment.p(), eaz.b(new TourDownloadListener2(tourSummaryFragment, this.tourMode)));
  }

  public RemoveTourClickListener(TourSummaryFragment fragment, Tour2 tourMode) {
    this.fragment = fragment;
    this.tourMode = tourMode;
  }
}
