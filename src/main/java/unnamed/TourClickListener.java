package unnamed;

import android.view.View;

/**
 * Click listener that, whichever view was clicked, passes the TourDataHelper given at construction
 * to the ResultCallback2 given at construction.
 */
final class TourClickListener implements View.OnClickListener {
  private final ResultCallback2 callback;
  private final TourDataHelper tourData;

  @Override
  public final void onClick(View view) {
    ResultCallback2 callback = this.callback;
    TourDataHelper tourDataHelper = tourData;
    String str = TourDownloadViewHolder.TAG;
    callback.onResult(tourDataHelper);
  }

  public TourClickListener(ResultCallback2 callback,
                                  TourDataHelper tourDataHelper) {
    this.callback = callback;
    this.tourData = tourDataHelper;
  }
}
