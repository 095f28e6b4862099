/*
 * Makes the body view visible as soon as an expand animation starts, so its slide in from the
 * negative offset can be seen.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ExpandAnimationStartListener extends AnimatorListenerAdapter {
  final ExpandableAccountMenuView owner;

  public ExpandAnimationStartListener(ExpandableAccountMenuView expandableAccountMenuView) {
    this.owner = expandableAccountMenuView;
  }

  @Override
  public final void onAnimationStart(Animator animator) {
    this.owner.bodyView.setVisibility(0);
  }
}
