/*
 * Shows the fragment's scroll shadow once the highlights list scrolls away from its very top and
 * hides it when item 0 is back at top 0. The fragment's pendingScroll field serves as the shown
 * flag, so each fade runs once per change.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Fades the scroll shadow on the detail fragment's HighlightListView
 */
final class ScrollToggleListener extends RecyclerView.OnScrollListener {
    final LinearLayoutManager layoutManager;
    final PanoDetailFragment fragment;

    public ScrollToggleListener(PanoDetailFragment fragment, LinearLayoutManager layoutManager) {
        super();
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // findViewByPosition(0) is reached only when item 0 is the first visible item, so its view
        // is on screen.
        if (layoutManager.findFirstVisibleItemPosition() == 0 &&
                layoutManager.findViewByPosition(0).getTop() == 0) {
            if (fragment.pendingScroll) {
                fragment.pendingScroll = false;
                PanoDetailFragment fragment = this.fragment;
                ViewAnimations.fadeQuick(fragment.scrollShadow, false);
                return;
            }
        } else {
            if (!fragment.pendingScroll) {
                fragment.pendingScroll = true;
                PanoDetailFragment fragment = this.fragment;
                ViewAnimations.fadeQuick(fragment.scrollShadow, true);
                return;
            }
        }
    }
}
