/*
 * A one-shot layout listener that ViewAnimations.updateSheetOffset adds when the sheet is not yet
 * laid out. On the first layout it removes itself and sets the sheet's translation from the
 * anchor's height at that moment.
 */
package unnamed;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

final class NestedScrollViewLayoutListener implements View.OnLayoutChangeListener {

  final NestedScrollView scrollView;
  final View anchorView;
  final int offset;

  public NestedScrollViewLayoutListener(NestedScrollView scrollView, View anchorView, int offset) {
    this.scrollView = scrollView;
    this.anchorView = anchorView;
    this.offset = offset;
  }

  @Override
  public void onLayoutChange(
      View view,
      int left,
      int top,
      int right,
      int bottom,
      int oldLeft,
      int oldTop,
      int oldRight,
      int oldBottom) {

    scrollView.removeOnLayoutChangeListener(this);
    // With an anchor 1200px tall and an offset of 200, the sheet moves down 1000px.
    scrollView.setTranslationY(anchorView.getHeight() - offset);
  }
}
