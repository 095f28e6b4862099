/*
 * Runnable that holds a TourSummaryFragment and a TourDataHelper and passes the tour to bindTour
 * when run, on whichever thread runs it.
 */
package unnamed;

import com.google.vr.expeditions.home.activity.HomeActivity;

public final class SummaryOpenRunnable implements Runnable {

  private final TourSummaryFragment presenter;

  private final TourDataHelper target;

  @Override
  public void run() {
    TourSummaryFragment tourSummaryFragment = presenter;
    TourDataHelper tour = target;
    String unused = HomeActivity.TAG;
    tourSummaryFragment.bindTour(tour);
  }

  public SummaryOpenRunnable(TourSummaryFragment presenter, TourDataHelper target) {
    this.presenter = presenter;
    this.target = target;
  }
}
