// Stand-in for the support library's ViewPager (named PagerView by its callers), which can't be
// had here: shows the adapter's pages side by side, one page wide each, keeps the current page and
// offscreenPageLimit pages on each side of it, scrolls to a page (setCurrentItem) or with a
// horizontal drag that snaps to the nearest page, and tells its abf listeners. Its fields carry
// the names callers reach into.
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike ViewPager, no instance state is saved or restored here, so restoredCurItem and the two
 * fields after it change only when callers set them.
 */
public class PagerView extends ViewGroup {
  public PagerAdapter adapter;
  /** The pages made, as ItemInfo, in position order. */
  public final ArrayList items = new ArrayList();
  public int currentItem;
  public PageObserver observer;
  public int expectedAdapterCount;
  public boolean populatePending;
  public boolean firstLayout = true;
  public int restoredCurItem = -1;
  public Parcelable restoredAdapterState;
  public ClassLoader restoredClassLoader;
  public int offscreenPageLimit = 1;
  /** Told when the adapter changes (tab layouts bound to this pager). */
  public List adapterChangeListeners;

  private final ArrayList<abf> pageChangeListeners = new ArrayList<>();
  private final int touchSlop;
  private float downX;
  private float lastX;
  private boolean dragging;
  private ValueAnimator scroller;
  private int scrollState;

  public PagerView(Context context) {
    this(context, null);
  }

  public PagerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  public void setAdapter(PagerAdapter newAdapter) {
    if (adapter != null) {
      adapter.setPagerObserver(null);
      adapter.startUpdate(this);
      for (Object o : items) {
        ItemInfo info = (ItemInfo) o;
        adapter.destroyItem(this, info.position, info.object);
      }
      adapter.finishUpdate(this);
      items.clear();
      for (int i = getChildCount() - 1; i >= 0; i--) {
        if (!isDecor(getChildAt(i))) {
          removeViewAt(i);
        }
      }
      currentItem = 0;
      scrollTo(0, 0);
    }
    // ViewPager tells its adapter-change listeners at the end of setAdapter; this stub never reads
    // adapterChangeListeners.
    adapter = newAdapter;
    expectedAdapterCount = 0;
    if (adapter != null) {
      if (observer == null) {
        observer = new PageObserver(this);
      }
      adapter.setPagerObserver(observer);
      populatePending = false;
      boolean wasFirstLayout = firstLayout;
      firstLayout = true;
      expectedAdapterCount = adapter.getCount();
      if (restoredCurItem >= 0) {
        adapter.restoreState(restoredAdapterState, restoredClassLoader);
        setCurrentItemInternal(restoredCurItem, false, true);
        restoredCurItem = -1;
        restoredAdapterState = null;
        restoredClassLoader = null;
      } else if (wasFirstLayout) {
        requestLayout();
      } else {
        populate();
      }
    }
  }

  public PagerAdapter getAdapter() {
    return adapter;
  }

  public void addOnPageChangeListener(abf listener) {
    pageChangeListeners.add(listener);
  }

  public void removeOnPageChangeListener(abf listener) {
    pageChangeListeners.remove(listener);
  }

  public int getCurrentItem() {
    return currentItem;
  }

  public void setCurrentItem(int item) {
    setCurrentItemInternal(item, !firstLayout, false);
  }

  public void setCurrentItem(int item, boolean smoothScroll) {
    setCurrentItemInternal(item, smoothScroll, false);
  }

  /** Scrolls to page, animated. */
  public void scrollToPage(int page) {
    setCurrentItem(page, true);
  }

  public void setCurrentItemInternal(int item, boolean smoothScroll, boolean always) {
    if (adapter == null || adapter.getCount() <= 0) {
      return;
    }
    item = Math.max(0, Math.min(item, adapter.getCount() - 1));
    if (!always && item == currentItem && !items.isEmpty()) {
      return;
    }
    boolean selectedChanged = currentItem != item;
    currentItem = item;
    populate();
    if (firstLayout || getWidth() == 0) {
      if (selectedChanged) {
        dispatchSelected(item);
      }
      requestLayout();
      return;
    }
    scrollToItem(item, smoothScroll, selectedChanged);
  }

  private int pageWidth() {
    return getWidth() - getPaddingLeft() - getPaddingRight();
  }

  private void scrollToItem(final int item, boolean smooth, boolean selectedChanged) {
    int target = item * pageWidth();
    if (scroller != null) {
      scroller.cancel();
    }
    if (selectedChanged) {
      dispatchSelected(item);
    }
    if (!smooth || getScrollX() == target) {
      scrollTo(target, 0);
      dispatchScrolled();
      setScrollState(0);
      return;
    }
    setScrollState(2);
    scroller = ValueAnimator.ofInt(getScrollX(), target);
    // A fixed 250 ms, where ViewPager scales the settle time with distance and fling velocity up
    // to 600 ms.
    scroller.setDuration(250L);
    scroller.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        scrollTo((Integer) animation.getAnimatedValue(), 0);
        dispatchScrolled();
        if (animation.getAnimatedFraction() >= 1f) {
          setScrollState(0);
        }
      }
    });
    scroller.start();
  }

  private void dispatchSelected(int item) {
    for (abf listener : new ArrayList<>(pageChangeListeners)) {
      listener.a(item);
    }
  }

  private void dispatchScrolled() {
    int width = pageWidth();
    if (width <= 0) {
      return;
    }
    int position = getScrollX() / width;
    float offset = (getScrollX() - position * width) / (float) width;
    for (abf listener : new ArrayList<>(pageChangeListeners)) {
      listener.a(position, offset);
    }
  }

  private void setScrollState(int state) {
    if (scrollState != state) {
      scrollState = state;
      for (abf listener : new ArrayList<>(pageChangeListeners)) {
        listener.b(state);
      }
    }
  }

  void dataSetChanged() {
    if (adapter == null) {
      return;
    }
    int count = adapter.getCount();
    expectedAdapterCount = count;
    adapter.startUpdate(this);
    for (int i = items.size() - 1; i >= 0; i--) {
      ItemInfo info = (ItemInfo) items.get(i);
      int newPos = adapter.getItemPosition(info.object);
      if (newPos == PagerAdapter.POSITION_NONE) {
        items.remove(i);
        adapter.destroyItem(this, info.position, info.object);
      } else if (newPos >= 0) {
        info.position = newPos;
      }
    }
    adapter.finishUpdate(this);
    // ViewPager moves currentItem to the new position of the page that was current and re-sorts
    // its items; here the index is only clamped and items keep their order.
    currentItem = Math.max(0, Math.min(currentItem, count - 1));
    populate();
    requestLayout();
  }

  /** Makes the pages within offscreenPageLimit of the current one and drops the others. */
  public void populate() {
    if (adapter == null || populatePending) {
      return;
    }
    // ViewPager throws IllegalStateException when the count differs from expectedAdapterCount;
    // this stub never compares them.
    int count = adapter.getCount();
    int start = Math.max(0, currentItem - offscreenPageLimit);
    int end = Math.min(count - 1, currentItem + offscreenPageLimit);
    adapter.startUpdate(this);
    for (int i = items.size() - 1; i >= 0; i--) {
      ItemInfo info = (ItemInfo) items.get(i);
      if (info.position < start || info.position > end) {
        items.remove(i);
        adapter.destroyItem(this, info.position, info.object);
      }
    }
    for (int position = start; position <= end; position++) {
      if (infoForPosition(position) == null) {
        ItemInfo info = new ItemInfo(adapter.instantiateItem(this, position), position);
        int index = 0;
        while (index < items.size() && ((ItemInfo) items.get(index)).position < position) {
          index++;
        }
        items.add(index, info);
      }
    }
    ItemInfo current = infoForPosition(currentItem);
    adapter.setPrimaryItem(this, currentItem, current == null ? null : current.object);
    adapter.finishUpdate(this);
    requestLayout();
  }

  private ItemInfo infoForPosition(int position) {
    for (Object o : items) {
      if (((ItemInfo) o).position == position) {
        return (ItemInfo) o;
      }
    }
    return null;
  }

  private ItemInfo infoForChild(View child) {
    for (Object o : items) {
      ItemInfo info = (ItemInfo) o;
      if (adapter.isViewFromObject(child, info.object)) {
        return info;
      }
    }
    return null;
  }

  private static boolean isDecor(View child) {
    ViewGroup.LayoutParams params = child.getLayoutParams();
    return params instanceof PagerLayoutParams && ((PagerLayoutParams) params).isDecor;
  }

  @Override
  protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
    return new PagerLayoutParams();
  }

  @Override
  protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    return new PagerLayoutParams(p);
  }

  @Override
  public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new PagerLayoutParams(new ViewGroup.LayoutParams(getContext(), attrs));
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof PagerLayoutParams;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Every child, decor ones too, is sized to the whole inner area; ViewPager sizes decor views
    // by their gravity and pages by the adapter's page width.
    setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() != GONE) {
        child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
      }
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    if (firstLayout && adapter != null && items.isEmpty()) {
      populate();
    }
    int width = r - l - getPaddingLeft() - getPaddingRight();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      ItemInfo info = isDecor(child) || adapter == null ? null : infoForChild(child);
      int left = getPaddingLeft() + (info == null ? getScrollX() : info.position * width);
      child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(),
          getPaddingTop() + child.getMeasuredHeight());
    }
    if (firstLayout) {
      scrollTo(currentItem * width, 0);
      firstLayout = false;
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = lastX = event.getX();
        dragging = false;
        return false;
      case MotionEvent.ACTION_MOVE:
        // Any horizontal move past the slop starts a drag; ViewPager also requires the move to be
        // mostly horizontal and checks whether a child can scroll first.
        if (Math.abs(event.getX() - downX) > touchSlop) {
          dragging = true;
          lastX = event.getX();
          setScrollState(1);
        }
        return dragging;
      default:
        return false;
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (adapter == null || adapter.getCount() == 0) {
      return false;
    }
    int width = pageWidth();
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = lastX = event.getX();
        return true;
      case MotionEvent.ACTION_MOVE:
        if (!dragging && Math.abs(event.getX() - downX) > touchSlop) {
          dragging = true;
          setScrollState(1);
        }
        if (dragging) {
          int max = (adapter.getCount() - 1) * width;
          // Clamped at both ends with no edge-effect glow, which ViewPager draws.
          int x = (int) Math.max(0, Math.min(max, getScrollX() + lastX - event.getX()));
          scrollTo(x, 0);
          dispatchScrolled();
        }
        lastX = event.getX();
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (dragging && width > 0) {
          dragging = false;
          // Snaps to the nearest page by rounding, ignoring fling velocity, which ViewPager uses
          // to pick the target.
          int target = Math.round(getScrollX() / (float) width);
          boolean changed = target != currentItem;
          currentItem = Math.max(0, Math.min(target, adapter.getCount() - 1));
          populate();
          scrollToItem(currentItem, true, changed);
        }
        return true;
      default:
        return true;
    }
  }
}
