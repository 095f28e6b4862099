/*
 * Clears the view's runningAnimation when an expand or collapse set ends, including when it ends
 * through cancel. A later toggle then has no finished set to cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class AnimationCleanupListener extends AnimatorListenerAdapter {
  final ExpandableAccountMenuView owner;

  public AnimationCleanupListener(ExpandableAccountMenuView expandableAccountMenuView) {
    this.owner = expandableAccountMenuView;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    ExpandableAccountMenuView owner = this.owner;
    int stateCollapsed = ExpandableAccountMenuView.STATE_COLLAPSED;
    owner.runningAnimation = null;
  }
}
