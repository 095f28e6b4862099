/*
 * Action that EnqueueTourCallback attaches to the duv it shows after a successful enqueue. It
 * calls d() on that duv, cancels the tour's download through TourDownloadManager and logs the
 * cancellation.
 */
package unnamed;

import android.view.View;

final class DeleteTourClickListener implements View.OnClickListener {
  private final TourSummaryFragment fragment;
  private final duv snackbar;
  private final String tourId;

  @Override
  public final void onClick(View view) {
    TourSummaryFragment fragment = this.fragment;
    duv snackbar = this.snackbar;
    String tourId = this.tourId;
    snackbar.d();
    // Uses the tourId captured at enqueue time, not the fragment's current field.
    TourDownloadManager.getInstance(fragment.k()).cancelTour(tourId);
    fragment.analytics.logDownloadCanceled(tourId);
  }

  public DeleteTourClickListener(TourSummaryFragment fragment, duv snackbar, String tourId) {
    this.fragment = fragment;
    this.snackbar = snackbar;
    this.tourId = tourId;
  }
}
