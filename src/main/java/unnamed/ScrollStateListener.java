/*
 * Reacts to the detail scroll view leaving or returning to its top. Leaving starts the thumbnail
 * animation. Returning slides the thumbnail out, resets the highlights list and hides the shadow.
 * The latest offset is kept for TranslationUpdateListener.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.support.v4.widget.NestedScrollView;

/**
 * Listens for interactions affecting the thumbnail animation.
 */
final class ScrollStateListener implements ScrollOffsetListener {
    final PanoDetailFragment fragment;
    public int scrollOffset;

    public ScrollStateListener(PanoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChanged(NestedScrollView nestedScrollView, int currentOffset, int prevOffset) {
        scrollOffset = currentOffset;
        // Only crossings between offset 0 and a positive offset act; other scrolls just update
        // scrollOffset.
        if (currentOffset > 0 && prevOffset == 0) {
            if (canAnimate()) {
                fragment.animateThumbnail(new TranslationUpdateListener(this));
                return;
            }
        } else if (currentOffset == 0 && prevOffset > 0) {
            if (canAnimate()) {
                ValueAnimator anim = fragment.thumbnailAnimator;
                if (anim != null) {
                    // Cancel runs before the new animator is stored, so an end callback that
                    // clears thumbnailAnimator fires before the field holds the new one.
                    anim.cancel();
                }

                PanoDetailFragment fragment = this.fragment;
                fragment.thumbnailAnimator = ViewAnimations.slideOut(
                        fragment.thumbnailView,
                        fragment.animatorListener
                );
                fragment.thumbnailAnimator.start();
            }
            // These resets run even when no animation may play; clearing pendingScroll keeps
            // ScrollToggleListener's flag matching the zero alpha.
            fragment.highlightsList.scrollToPosition(0);
            fragment.scrollShadow.setAlpha(0.0F);
            fragment.pendingScroll = false;
            return;
        }

    }

    /**
     * Needs a thumbnail, a previewed fragment and no selection.
     */
    private final boolean canAnimate() {
        PanoDetailFragment fragment = this.fragment;
        return fragment.hasThumbnail && fragment.isPreviewed() && !this.fragment.isSelected();
    }
}
