/*
 * Share-button handler: getAndSet atomically claims isShareInProgress, so taps made before
 * ShareLinkCallback clears the flag start no second link request.
 */
package unnamed;

import android.view.View;

final class ShareTourClickListener implements View.OnClickListener {
  private final TourSummaryFragment fragment;

  @Override
  public final void onClick(View view) {
    TourSummaryFragment tourSummaryFragment = this.fragment;
    if (!tourSummaryFragment.isShareInProgress.getAndSet(true)) {
      AccountRefresher.buildLink(tourSummaryFragment.tourId).a(new ShareLinkCallback(tourSummaryFragment));
    }
  }

  public ShareTourClickListener(TourSummaryFragment fragment) {
    this.fragment = fragment;
  }
}
