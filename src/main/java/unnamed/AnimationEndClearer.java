/*
 * Clears the fragment's thumbnailAnimator field when an animation it listens to ends, so
 * ScrollStateListener's null check finds no animator left to cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Nullifies the thumbnail animator upon its completion.
 */
final class AnimationEndClearer extends AnimatorListenerAdapter {
    final PanoDetailFragment fragment;

    public AnimationEndClearer(PanoDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.fragment.thumbnailAnimator = null;
    }
}
