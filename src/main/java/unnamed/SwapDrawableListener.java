/*
 * Ends a crossfade by replacing the layered drawable with the target and clearing the crossfader's
 * running animator. A cancel also reaches this, so a cut-off fade still lands on its target.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

final class SwapDrawableListener extends AnimatorListenerAdapter {
    final Drawable drawable;
    final DrawableCrossfader owner;

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.owner.imageView.setImageDrawable(this.drawable);
        this.owner.runningAnimator = null;
    }

    public SwapDrawableListener(DrawableCrossfader drawableCrossfader, Drawable drawable2) {
        this.owner = drawableCrossfader;
        this.drawable = drawable2;
    }
}
