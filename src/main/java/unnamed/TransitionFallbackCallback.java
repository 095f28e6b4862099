/*
 * Finishes a transition task. A true result sets the guiding AR fragment for AR tours and the
 * guiding VR fragment otherwise, while a false result does nothing. Any error is rethrown wrapped
 * in a RuntimeException.
 */
package unnamed;

import com.google.vr.expeditions.guide.panoselector.PanoSelectorActivity;

public final class TransitionFallbackCallback implements TaskListener {
  final PanoSelectorActivity activity;

  public TransitionFallbackCallback(PanoSelectorActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onError(Throwable error) {
    throw new RuntimeException(error);
  }

  @Override
  public final void onResult(boolean isValid) {
    if (!isValid) {
      return;
    }
    
    activity.setFragment(!activity.isArTour() ? activity.guidingVrFragment : activity.guidingArFragment);
  }
}
