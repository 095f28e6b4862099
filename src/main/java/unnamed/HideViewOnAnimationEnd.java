/*
 * Animator listener that runs when an animation ends. It completes the container's view transition
 * for the view and unregisters itself. If the fragment still has a view and is hidden by then, it
 * sets that view's visibility to 8.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

final class HideViewOnAnimationEnd extends AnimatorListenerAdapter {
    final ViewGroup container;
    final View view;
    final Fragment fragment;

    public HideViewOnAnimationEnd(final ViewGroup container, final View view, final Fragment fragment) {
        this.container = container;
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        this.container.endViewTransition(this.view);
        // Removing itself keeps a reused animator from running this handler again.
        animator.removeListener(this);
        if (this.fragment.getView() != null && this.fragment.isHidden()) {
            this.fragment.getView().setVisibility(8);
        }
    }
}
