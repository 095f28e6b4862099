/*
 * Handler for secondaryButton, which showDownloadedTour shows only for non-AR tours. It resets
 * guide state, calls download with tourId and the first-scene path that bindTour stored, then logs
 * logTourFinish.
 */
package unnamed;

import android.view.View;

final class ReleaseTourClickListener implements View.OnClickListener {
  private final TourSummaryFragment fragment;

  @Override
  public final void onClick(View view) {
    ArTourLauncher.resetGuideState();
    this.fragment.tourDownloader.download(this.fragment.tourId, this.fragment.tourAssetPath);
    this.fragment.analytics.logTourFinish(this.fragment.tourId, this.fragment.getTourStatus());
  }

  public ReleaseTourClickListener(TourSummaryFragment fragment) {
    this.fragment = fragment;
  }
}
