/*
 * Retries opening the owner's tour on click by calling openTour with its tourId and a
 * HideOverlayRunnable, wrapped with eaz.b.
 */
package unnamed;

import android.view.View;

final class RetryClickListener2 implements View.OnClickListener {
  private final TourSummaryFragment owner;

  @Override
  public final void onClick(View view) {
    TourSummaryFragment owner = this.owner;
    owner.openTour(owner.tourId, eaz.b(new HideOverlayRunnable(owner)));
  }

  public RetryClickListener2(TourSummaryFragment owner) {
    this.owner = owner;
  }
}
