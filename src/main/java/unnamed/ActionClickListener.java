package unnamed;

import android.view.View;

/**
 * The OnClickListener set on the toolbar button that closes the Adjust Object drawer.
 */
final class ActionClickListener implements View.OnClickListener {

  final AdjustObjectFragment adjustFragment;

  public ActionClickListener(AdjustObjectFragment adjustFragment) {
    this.adjustFragment = adjustFragment;
  }

  /**
   * Notifies the listener before the slide starts; the toolbar ends above the container and
   * hidden.
   */
  @Override
  public void onClick(View view) {
    adjustFragment.listener.onSceneReset();
    ViewAnimations.slideOutToTop(adjustFragment.container, adjustFragment.toolbar);
  }
}
