/*
 * Drops the controller's reference to its AnimatorSet when the set ends. Android also calls
 * onAnimationEnd after a cancel, so both paths clear it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ClearAnimatorListener extends AnimatorListenerAdapter {
    final RingController owner;

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.owner.animatorSet = null;
    }

    public ClearAnimatorListener(RingController ringController) {
        this.owner = ringController;
    }
}
