/*
 * Reopens the owning TourSummaryFragment's tour on click by calling openTour with its tourId and a
 * HideViewRunnable2 for that fragment, wrapped with eaz.b.
 */
package unnamed;

import android.view.View;

final class ActionClickListener2 implements View.OnClickListener {
  private final TourSummaryFragment owner;

  @Override
  public final void onClick(View view) {
    TourSummaryFragment owner = this.owner;
    owner.openTour(owner.tourId, eaz.b(new HideViewRunnable2(owner)));
  }

  public ActionClickListener2(TourSummaryFragment owner) {
    this.owner = owner;
  }
}
