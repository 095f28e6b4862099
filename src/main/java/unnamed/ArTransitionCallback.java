/*
 * Receives the outcome of a task that moves PanoSelectorActivity into the given pano's viewing
 * mode. Errors are only logged under the activity's tag. A true result applies the mode and then
 * refreshes the current fragment's menu state and item visibility.
 */
package unnamed;

import android.util.Log;

import com.google.vr.expeditions.guide.panoselector.PanoSelectorActivity;

public final class ArTransitionCallback implements TaskListener {
  final PanoSelectorActivity activity;
  final Tour2 arPano;

  public ArTransitionCallback(PanoSelectorActivity activity, Tour2 arPano) {
    this.activity = activity;
    this.arPano = arPano;
  }

  @Override
  public final void onError(Throwable error) {
    Log.e(PanoSelectorActivity.TAG, "Failed to transition to AR view.", error);
  }

  @Override
  public final void onResult(boolean isValid) {
    // A false result leaves the activity and its fragment untouched.
    if (!isValid) {
      return;
    }
    activity.applyViewingMode(arPano);

    if (ArRequirements.isArMode(arPano)) {
      activity.currentFragment.applyMenuState();
      activity.currentFragment.updateMenuItemVisibility();
    } else {
      activity.currentFragment.applyMenuState();
      activity.currentFragment.updateMenuItemVisibility();
    }
  }
}
