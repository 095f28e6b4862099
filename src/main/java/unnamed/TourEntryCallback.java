/*
 * Listener that ArTourLauncher.enterArTour passes to ArRequirements; it opens the next screen for
 * a tour. onResult does not read its success flag. Screen choice depends only on AR mode,
 * FeatureFlags and a preference. onError only logs.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

final class TourEntryCallback implements TaskListener {
  final Tour2 tour;
  final Activity activity;
  final String tourId;

  public TourEntryCallback(Tour2 tour, Activity activity, String tourId) {
    this.tour = tour;
    this.activity = activity;
    this.tourId = tourId;
  }

  @Override
  public final void onError(Throwable error) {
    Log.e(ArTourLauncher.TAG, "Error occurred when trying to enter AR tour.", error);
  }

  @Override
  public final void onResult(boolean success) {
    if (ArRequirements.isArMode(tour)
        && FeatureFlags.isEnabled()
        && ExpeditionsPrefs.getGlobalPrefs(activity)
            .getBoolean("pref_key_should_show_place_markers_screen", false)) {
      Activity activity = this.activity;
      String tourId = this.tourId;
      Intent intent =
          ExpeditionsIntents.componentIntent(
              activity, "com.google.vr.expeditions.guide.panoselector.PlaceMarkersActivity");
      // PlaceMarkersActivity receives the tour id under extra_key_tour_id.
      intent.putExtra("extra_key_tour_id", tourId);
      activity.startActivity(intent);
      return;
    }
    activity.startActivity(
        ExpeditionsIntents.panoSelectorIntent(activity, tourId));
  }
}
