/*
 * Moves the thumbnail by the animated value plus the latest scroll offset, capped at 0 so it never
 * moves down; -100 and 30 give -70, while -10 and 30 give 0.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * Translates the thumbnail view as the animator updates.
 */
final class TranslationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ScrollStateListener owner;

    public TranslationUpdateListener(ScrollStateListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        owner.fragment.thumbnailView.setTranslationY(Math.min(
                ((Float) animator.getAnimatedValue()) + owner.scrollOffset,
                0.0F
        ));
    }
}
