/*
 * Scroll view for pano info that ignores all touches while its PanoDetailFragment host is not
 * previewed. It shares scrolling with a nested RecyclerView: upward drags and flings go to this
 * view once the list shows its first item at the very top. Downward ones go to this view until it
 * reaches its bottom, and everything else passes to the list or to the nested-scroll parent.
 */
package com.google.vr.expeditions.guide.panoselector;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.PanoDetailFragment;
import unnamed.ScrollHost;

/**
 * A custom {@link NestedScrollView} which ignores touch events while its host is not previewed,
 * and scrolls itself before a nested {@link RecyclerView} where it can.
 */
public class PanoInfoNestedScrollView extends NestedScrollView {

  /**
   * Must be a PanoDetailFragment when set; null leaves all touch handling to NestedScrollView.
   */
  public ScrollHost touchInterceptor;

  public PanoInfoNestedScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    return touchInterceptor != null && !((PanoDetailFragment) touchInterceptor).isPreviewed()
        ? false : super.onInterceptTouchEvent(event);
  }

  @Override
  public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
    RecyclerView recyclerView = (RecyclerView) target;
    boolean consumed = (velocityY < 0 && isAtTop(recyclerView))
        || (velocityY > 0 && !isAtBottom());
    if (consumed) {
      e((int) velocityY);
      return true;
    } else {
      return dispatchNestedPreFling(velocityX, velocityY);
    }
  }

  @Override
  public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
    RecyclerView recyclerView = (RecyclerView) target;
    if ((dy < 0 && isAtTop(recyclerView)) || (dy > 0 && !isAtBottom())) {
      PanoInfoNestedScrollView.this.scrollBy(0, dy);
      // Reporting dy as consumed stops the RecyclerView from also scrolling by that amount.
      consumed[1] = dy;
    } else {
      super.onNestedPreScroll(target, dx, dy, consumed);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return touchInterceptor != null && !((PanoDetailFragment) touchInterceptor).isPreviewed()
        ? false : super.onTouchEvent(ev);
  }

  private boolean isAtBottom() {
    return !canScrollVertically(1);
  }

  private static boolean isAtTop(RecyclerView recyclerView) {
    LinearLayoutManager layout = (LinearLayoutManager) recyclerView.getLayoutManager();
    // Needs a LinearLayoutManager; if item 0 is visible but its top is at, say, -20 px, the list
    // does not count as at the top.
    return layout.findFirstVisibleItemPosition() == 0
        && layout.findViewByPosition(0).getTop() == 0;
  }
}
