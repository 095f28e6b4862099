/*
 * Static entry points for starting an AR tour. ensurePermissions reports true at once when
 * FeatureFlags.isEnabled(). Otherwise it runs four checks in fixed order through a TaskSequence,
 * and the optional listener gets the outcome. enterArTour hands the tour to ArRequirements with a
 * TourEntryCallback that opens the next screen.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;

public final class ArTourLauncher {
  public static final String TAG = ArTourLauncher.class.getSimpleName();
  /**
   * Held and requested by the permission step of the sequence below; each must be granted for that
   * step to pass.
   */
  public static final String[] PERMISSIONS =
      new String[] {
        "android.permission.CHANGE_WIFI_STATE", "android.permission.ACCESS_COARSE_LOCATION"
      };

  public static void resetGuideState() {
    GuideServer2.shutdown();
  }

  public static void ensurePermissions(
      Activity activity, ga manager, Optional callback) {
    if (FeatureFlags.isEnabled()) {
      if (callback.isPresent()) {
        ((TaskListener) callback.get()).onResult(true);
      }
      return;
    }
    // Order matters: the account check runs first, then the connectivity check, then the
    // permission request, and guide broadcasting comes last.
    LocationConsentStep task1 = new LocationConsentStep(activity, manager);
    PermissionCheckStep task2 = new PermissionCheckStep(activity, manager);
    PermissionRequestStep task3 = new PermissionRequestStep(activity);
    GuideBroadcastStep task4 = new GuideBroadcastStep(activity);
    // An absent callback reaches TaskSequence as null.
    new TaskSequence(
            new ArrayList(FileListUtils.listOf(task1, task2, task3, task4)),
            callback.isPresent() ? (TaskListener) callback.get() : null)
        .start();
  }

  public static void enterArTour(Activity activity, String tourId, Tour2 tour) {
    ArRequirements.checkRequirements(activity, tour, new TourEntryCallback(tour, activity, tourId));
  }
}
