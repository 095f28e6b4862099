package unnamed;

import android.view.View;

/**
 * Scrolls the detail view when previewed, otherwise forwards the click to the host.
 */
final class HeaderClickListener2 implements View.OnClickListener {
    final PanoDetailFragment fragment;

    public HeaderClickListener2(PanoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Scrolls to the highlight list's height when at the top, otherwise back to the top.
        if (fragment.isPreviewed()) {
            int y = fragment.scrollView.getScrollY(); // Snapshot it.
            // Toggles between the top and the height of the highlights list.
            ViewAnimations.scrollToY(fragment.scrollView,
                    y == 0 ? fragment.highlightsList.getHeight() : 0);
        } else {
            // A click on a page that is not previewed goes to the host with this page's index.
            fragment.callbacks.onItemRemoved(fragment.panoIndex);
        }
    }
}
