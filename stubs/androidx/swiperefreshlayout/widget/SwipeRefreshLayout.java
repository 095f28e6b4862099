// Stand-in for AndroidX's SwipeRefreshLayout (androidx.swiperefreshlayout.widget), which can't be
// had here: holds one scrolling child; pulling down further than the trigger distance while the
// child is at its top starts a refresh, shows a spinner over the child and calls the listener.
// Members as the callers name them: field a the listener (yb), field b whether it is refreshing,
// a(boolean) setRefreshing, a(int...) setColorSchemeResources, b(int...) setColorSchemeColors.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import unnamed.yb;

public class SwipeRefreshLayout extends FrameLayout {
  /** The refresh listener. */
  public yb a;
  /** Whether a refresh is showing. */
  public boolean b;

  private final ProgressBar spinner;
  private final int triggerDistance;
  private float downY = -1;

  public SwipeRefreshLayout(Context context) {
    this(context, null);
  }

  public SwipeRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    spinner = new ProgressBar(context);
    spinner.setIndeterminate(true);
    spinner.setVisibility(View.GONE);
    int size = (int) (40 * getResources().getDisplayMetrics().density);
    triggerDistance = (int) (64 * getResources().getDisplayMetrics().density);
    LayoutParams params = new LayoutParams(size, size, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
    params.topMargin = size / 2;
    addView(spinner, params);
  }

  @Override
  public void onViewAdded(View child) {
    super.onViewAdded(child);
    // The spinner stays drawn over the content.
    if (spinner != null && child != spinner) {
      spinner.bringToFront();
    }
  }

  /** setRefreshing; shows or hides the spinner without calling the listener. */
  public void a(boolean refreshing) {
    b = refreshing;
    spinner.setVisibility(refreshing ? View.VISIBLE : View.GONE);
  }

  /** setColorSchemeResources: the spinner takes the first colour. */
  public void a(int... colorResIds) {
    if (colorResIds.length > 0) {
      spinner.setIndeterminateTintList(
          ColorStateList.valueOf(getContext().getColor(colorResIds[0])));
    }
  }

  /** setColorSchemeColors: the spinner takes the first colour. */
  public void b(int... colors) {
    if (colors.length > 0) {
      spinner.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
    }
  }

  private View target() {
    for (int i = 0; i < getChildCount(); i++) {
      if (getChildAt(i) != spinner) {
        return getChildAt(i);
      }
    }
    return null;
  }

  private boolean canChildScrollUp() {
    View target = target();
    return target != null && target.canScrollVertically(-1);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    if (!isEnabled() || b || canChildScrollUp()) {
      return false;
    }
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downY = event.getY();
        return false;
      case MotionEvent.ACTION_MOVE:
        return downY >= 0 && event.getY() - downY > 0;
      default:
        downY = -1;
        return false;
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isEnabled() || b) {
      return false;
    }
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downY = event.getY();
        return true;
      case MotionEvent.ACTION_UP:
        boolean pulled = downY >= 0 && event.getY() - downY > triggerDistance;
        downY = -1;
        if (pulled) {
          a(true);
          if (a != null) {
            a.a();
          }
        }
        return true;
      case MotionEvent.ACTION_CANCEL:
        downY = -1;
        return true;
      default:
        return true;
    }
  }
}
