package unnamed;

import com.google.vr.expeditions.R;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.cardview.widget.CardView;

/**
 * Measures the size of views and adds padding.
 */
final class LayoutPassListener implements ViewTreeObserver.OnPreDrawListener {
    final View anchorView;
    final CardView cardView;
    final View contentView;
    final PanoDetailFragment fragment;

    public LayoutPassListener(
            PanoDetailFragment fragment, View anchorView,
            CardView cardView, View contentView
    ) {
        this.fragment = fragment;
        this.anchorView = anchorView;
        this.cardView = cardView;
        this.contentView = contentView;
    }

    @Override
    public final boolean onPreDraw() {
        // Removed first so the measuring runs only once, after the first layout.
        anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
        int scrollViewHeight = fragment.scrollView.getHeight(); // Snapshot height.
        int yOffset = fragment.playPauseButton.getHeight() / 2; // Half of the play/pause button.
        int detailsContainerHeight = fragment.detailsContainer.getHeight(); // Snapshot height.
        Resources resources = anchorView.getResources();
        // Moves the card down by half the play/pause button height.
        ViewUtil.setTopMargin(cardView, yOffset);

        int elevationOffset = 0;
        // Below API 21 there is no real elevation. With radius 4 and elevation 2: 4*1.5 + (1 -
        // 0.707*2) ≈ 5.59, stored as 5.
        if (Build.VERSION.SDK_INT < 21) { // Pre-Elevation offsetter.
            float elevation = cardView.getResources().getDimension(R.dimen.quantum_elevation_1);
            float radius = cardView.b();
            elevationOffset = (int) (
                    radius * 1.5 + (1 - Math.cos(Math.PI / 4) * elevation)
            );
        }
        ViewUtil.setTopMargin(
                fragment.thumbnailView,
                yOffset + // Padding by half of the play/pause button.
                        elevationOffset + // Apply depth imitation from above.
                        resources.getDimensionPixelSize(R.dimen.panodetail_content_margin) // Standard margin padding.
        );
        // With scroll 1000, button half 40, details 300 and spacing 60, the list gets 600.
        int highlightsViewHeight = scrollViewHeight - (
                yOffset +  // Half of the play/pause button.
                        detailsContainerHeight + // Height of the details container.
                        resources.getDimensionPixelSize(R.dimen.panodetail_highlights_view_top_spacing_minus_fab) // Standard list padding.
        );
        if (!resources.getBoolean(R.bool.is_tablet) &&
                resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            fragment.highlightsList.setMaxHeight((int) ((float) highlightsViewHeight));
        } else {
            fragment.highlightsList.setMaxHeight(highlightsViewHeight);
        }
        int contentPadding = resources.getDimensionPixelSize(R.dimen.panodetail_page_spacing); // Used to determine padding of other sizes.
        // A quarter of the page spacing on each side (16 gives 4), except the outer edge of the
        // first and last pages.
        ViewUtil.setPaddingIfChanged(contentView,
                fragment.panoIndex != 0 ? contentPadding / 4 : 0, // No left padding on the first page.
                highlightsViewHeight, // Measured from above.
                fragment.panoIndex != fragment.totalPages - 1 ? contentPadding / 4 : 0, // No right padding on the last page.
                contentView.getPaddingBottom()
        );
        // Keeps the thumbnail from growing past the space above the details.
        int maxThumbnailY = scrollViewHeight - detailsContainerHeight;
        if (fragment.thumbnailView.getMaxHeight() != maxThumbnailY) {
            fragment.thumbnailView.setMaxHeight(maxThumbnailY);
        }
        // False cancels this draw pass, so the new margins and padding apply before anything is
        // drawn.
        return false;
    }
}
