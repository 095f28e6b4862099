/*
 * Handler for primaryButton before a download: it passes the captured tourId and eag.a to
 * openTour, where the connection type decides how the download is enqueued.
 */
package unnamed;

import android.view.View;

final class TourActionClickListener implements View.OnClickListener {
  private final TourSummaryFragment fragment;
  private final String tourId;

  @Override
  public final void onClick(View view) {
    this.fragment.openTour(this.tourId, eag.a);
  }

  public TourActionClickListener(TourSummaryFragment fragment, String tourId) {
    this.fragment = fragment;
    this.tourId = tourId;
  }
}
