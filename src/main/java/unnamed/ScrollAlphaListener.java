package unnamed;

import com.google.vr.expeditions.R;

import android.os.Build;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

/** Updates the scroll offset and the anchor view's background as the scroll view scrolls. */
final class ScrollAlphaListener implements ScrollOffsetListener {
  private final BaseAccountMenuView view;

  @Override
  public final void onScrollChanged(NestedScrollView scrollView, int scrollY, int oldScrollY) {
    BaseAccountMenuView view = this.view;
    view.setScrollOffset(scrollY);
    final float scrollOffset = (float) scrollY;
    final float minHeaderHeight = view.getMinHeaderHeight();

    // Both branches switch at the same threshold: the scroll offset reaching the minimum header
    // height.
    if (Build.VERSION.SDK_INT < 21) {
      // Below API 21 a drop shadow view is toggled instead.
      final View dropShadow = view.findViewById(R.id.og_toolbar_background_shadow);
      if (dropShadow != null) {
        // Only show the drop shadow once scrolled past the header height.
        dropShadow.setVisibility(scrollOffset >= minHeaderHeight ? View.VISIBLE : View.GONE);
      }
    } else {
      final View anchorView = view.getAnchorView();
      // Past the minimum header height the anchor takes scrimColor; below it, the header bar
      // color. For example, with a 56px minimum, scrollY 60 picks scrimColor and scrollY 40 picks
      // the header color.
      int backgroundColor = scrollOffset >= minHeaderHeight
          ? view.scrimColor
          : view.getResources().getColor(R.color.og_header_bar_background_color);
      anchorView.setBackgroundColor(backgroundColor);
      ViewSupport.setElevation(anchorView, scrollOffset >= minHeaderHeight ? view.getMinHeaderHeight() : 0.0f);
    }
  }

  public ScrollAlphaListener(BaseAccountMenuView view) {
    this.view = view;
  }
}
