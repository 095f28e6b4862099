/*
 * Listener that openTour sets as signOutListener for connection type 3. When it fires, the tour is
 * enqueued with the same source, tourId and callback that types 2 and 4 use directly.
 */
package unnamed;

import android.view.View;

final class TourOpenClickListener implements View.OnClickListener {
  private final TourSummaryFragment fragment;
  private final String tourId;
  private final eaz callback;

  @Override
  public final void onClick(View view) {
    TourSummaryFragment fragment = this.fragment;
    String tourId = this.tourId;
    eaz callback = this.callback;
    fragment.enqueueTour(TourUris.download(fragment.k(), tourId), tourId, callback);
  }

  public TourOpenClickListener(TourSummaryFragment fragment, String tourId, eaz callback) {
    this.fragment = fragment;
    this.tourId = tourId;
    this.callback = callback;
  }
}
