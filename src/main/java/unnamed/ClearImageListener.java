/*
 * Removes the ring view's image when an animation ends, including after a cancel, which also
 * reaches onAnimationEnd.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ClearImageListener extends AnimatorListenerAdapter {
    final RingController owner;

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.owner.ringView.setImageDrawable(null);
    }

    public ClearImageListener(RingController ringController) {
        this.owner = ringController;
    }
}
