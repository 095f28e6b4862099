/*
 * Animator frame listener for ViewAnimations.scrollToYWithEnd. Each frame scrolls to the X
 * captured when the animation started and to the animated Y.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.support.v4.widget.NestedScrollView;

final class ScrollXUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  final NestedScrollView scrollView;
  final int scrollX;

  public ScrollXUpdateListener(NestedScrollView scrollView, int scrollX) {
    this.scrollView = scrollView;
    this.scrollX = scrollX;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator it) {
    // The int cast requires an int-valued animator, such as the one made with ValueAnimator.ofInt.
    scrollView.scrollTo(scrollX, (int) it.getAnimatedValue());
  }
}
