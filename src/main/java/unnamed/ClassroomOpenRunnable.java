/*
 * Runnable that holds a TourSummaryFragment and a TourDataHelper and calls bindTour with that tour
 * when run. This lets the binding be handed to whichever thread or queue runs it.
 */
package unnamed;

import com.google.vr.expeditions.home.activity.HomeActivity;

public final class ClassroomOpenRunnable implements Runnable {
   private final TourSummaryFragment presenter;

   private final TourDataHelper target;

   @Override
   public final void run() {
      TourSummaryFragment fragment = this.presenter;
      TourDataHelper tour = this.target;
      String tag = HomeActivity.TAG;
      fragment.bindTour(tour);
   }

   public ClassroomOpenRunnable(TourSummaryFragment presenter, TourDataHelper target) {
      this.presenter = presenter;
      this.target = target;
   }
}
