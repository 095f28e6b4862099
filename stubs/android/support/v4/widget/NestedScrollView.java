// Stand-in for the support library's NestedScrollView (android.support.v4.widget), which can't be
// had here: the platform ScrollView, with nested scrolling turned on, does the work; e(int) is
// fling.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {
  /** The scroll-change listener (OnScrollChangeListener), told the new and the old scroll Y. */
  public unnamed.ScrollOffsetListener onScrollListener;

  public NestedScrollView(Context context) {
    this(context, null);
  }

  public NestedScrollView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setNestedScrollingEnabled(true);
  }

  /** fling */
  public final void e(int velocityY) {
    fling(velocityY);
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    if (onScrollListener != null) {
      onScrollListener.onScrollChanged(this, t, oldt);
    }
  }
}
