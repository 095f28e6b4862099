/*
 * Handler for openButton on a downloaded tour. It resets guide state and enters the tour in the
 * hand-held VR or AR mode that showDownloadedTour chose. It then logs an event whose bundle
 * carries tourId and the getTourStatus value.
 */
package unnamed;

import android.view.View;

final class StartTourClickListener implements View.OnClickListener {
  private final TourSummaryFragment fragment;
  private final Tour2 tourMode;

  @Override
  public final void onClick(View view) {
    TourSummaryFragment tourSummaryFragment = this.fragment;
    Tour2 tour2 = this.tourMode;
    ArTourLauncher.resetGuideState();
    ArTourLauncher.enterArTour(tourSummaryFragment.m_2(), tourSummaryFragment.tourId, tour2);
    TourLogger tourLogger = tourSummaryFragment.analytics;
    String str = tourSummaryFragment.tourId;
    int tourStatus = tourSummaryFragment.getTourStatus();
    tourLogger.analytics.logEvent(TourLogger.decodeKey(15), TourLogger.tourBundleWithType(str, tourStatus));
  }

  public StartTourClickListener(TourSummaryFragment fragment, Tour2 tourMode) {
    this.fragment = fragment;
    this.tourMode = tourMode;
  }
}
