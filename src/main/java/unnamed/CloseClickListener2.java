package unnamed;

import android.view.View;

/**
 * The OnClickListener set on the toolbar's navigation icon that closes the Adjust Object drawer.
 */
final class CloseClickListener2 implements View.OnClickListener {

  final AdjustObjectFragment adjustFragment;

  public CloseClickListener2(AdjustObjectFragment adjustFragment) {
    this.adjustFragment = adjustFragment;
  }

  /**
   * Notifies the listener before the slide starts; the toolbar ends above the container and
   * hidden.
   */
  @Override
  public void onClick(View view) {
    adjustFragment.listener.onSceneCleared();
    ViewAnimations.slideOutToTop(adjustFragment.container, adjustFragment.toolbar);
  }
}
