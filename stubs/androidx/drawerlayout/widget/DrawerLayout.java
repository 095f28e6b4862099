// Stand-in for AndroidX's DrawerLayout (androidx.drawerlayout.widget.DrawerLayout), which can't be
// had here: the first child is the content, filling the layout; children with a start or end
// layout_gravity are drawers laid over it at their edge, shown only while open. Members as the
// callers name them: b(gravity) the drawer at that edge, e(view) isDrawerOpen, d() open the start
// drawer, b() close all drawers, a/b(listener) add/remove a DrawerStateListener.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import unnamed.DrawerStateListener;

public class DrawerLayout extends FrameLayout {
  public static final int STATE_IDLE = 0;

  private final ArrayList<DrawerStateListener> listeners = new ArrayList<>();

  public DrawerLayout(Context context) {
    this(context, null);
  }

  public DrawerLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DrawerLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (isDrawerView(child)) {
        child.setVisibility(View.INVISIBLE);
      }
    }
  }

  @Override
  public void onViewAdded(View child) {
    super.onViewAdded(child);
    if (isDrawerView(child) && isLaidOut()) {
      child.setVisibility(View.INVISIBLE);
    }
  }

  private int absoluteGravity(View child) {
    int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
    return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
  }

  boolean isDrawerView(View child) {
    if (!(child.getLayoutParams() instanceof LayoutParams)) {
      return false;
    }
    int gravity = absoluteGravity(child);
    return gravity == Gravity.LEFT || gravity == Gravity.RIGHT;
  }

  /** The drawer at the given edge (Gravity.START, END, LEFT or RIGHT), or null. */
  public final View b(int gravity) {
    int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection())
        & Gravity.HORIZONTAL_GRAVITY_MASK;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (isDrawerView(child) && absoluteGravity(child) == wanted) {
        return child;
      }
    }
    return null;
  }

  /** isDrawerOpen */
  public final boolean e(View drawer) {
    return isDrawerView(drawer) && drawer.getVisibility() == View.VISIBLE;
  }

  /** openDrawer(START) */
  public final void d() {
    View drawer = b(Gravity.START);
    if (drawer == null) {
      throw new IllegalArgumentException("No drawer view found with gravity START");
    }
    open(drawer);
  }

  /** closeDrawers */
  public final void b() {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (isDrawerView(child) && e(child)) {
        close(child);
      }
    }
  }

  /** addDrawerListener */
  public final void a(DrawerStateListener listener) {
    if (listener != null) {
      listeners.add(listener);
    }
  }

  /** removeDrawerListener */
  public final void b(DrawerStateListener listener) {
    listeners.remove(listener);
  }

  private void open(View drawer) {
    if (e(drawer)) {
      return;
    }
    drawer.setVisibility(View.VISIBLE);
    drawer.bringToFront();
    for (DrawerStateListener listener : new ArrayList<>(listeners)) {
      listener.onDrawerSlide(drawer, 1f);
      listener.onDrawerOpened(drawer);
      listener.onDrawerStateChanged(STATE_IDLE);
    }
  }

  private void close(View drawer) {
    drawer.setVisibility(View.INVISIBLE);
    for (DrawerStateListener listener : new ArrayList<>(listeners)) {
      listener.onDrawerSlide(drawer, 0f);
      listener.onDrawerClosed(drawer);
      listener.onDrawerStateChanged(STATE_IDLE);
    }
  }
}
