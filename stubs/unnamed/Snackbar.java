// Stand-in for Material's Snackbar (com.google.android.material.snackbar.Snackbar, a TransientBar; callers name
// it Snackbar and duv), which can't be had here: a bar with a message and an optional action,
// added at the bottom of the nearest frame or coordinator layout above the given view and removed
// after its duration. a(view, text, duration) make, a(actionText, listener) setAction, c() show,
// d() dismiss.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Snackbar extends TransientBar {
  public static final int LENGTH_INDEFINITE = -2;
  public static final int LENGTH_SHORT = -1;
  public static final int LENGTH_LONG = 0;

  private static final Handler handler = new Handler(Looper.getMainLooper());

  private final ViewGroup parent;
  /** The bar: the message and, once set, the action. */
  public final LinearLayout view;
  public final TextView messageView;
  public final Button actionView;
  /** How long the bar shows: a LENGTH_ constant or milliseconds; set before show. */
  public int duration;
  private final Runnable dismissRunnable = new Runnable() {
    @Override
    public void run() {
      dismiss(DISMISS_EVENT_TIMEOUT);
    }
  };

  protected Snackbar(ViewGroup parent, CharSequence text, int duration) {
    this.parent = parent;
    this.duration = duration;
    Context context = parent.getContext();
    float density = context.getResources().getDisplayMetrics().density;
    view = new LinearLayout(context);
    view.setOrientation(LinearLayout.HORIZONTAL);
    view.setGravity(Gravity.CENTER_VERTICAL);
    view.setBackgroundColor(0xFF323232);
    int padding = (int) (16 * density);
    view.setPadding(padding, 0, (int) (8 * density), 0);
    view.setMinimumHeight((int) (48 * density));
    messageView = new TextView(context);
    messageView.setTextColor(Color.WHITE);
    messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    messageView.setText(text);
    messageView.setId(com.google.vr.expeditions.R.id.snackbar_text);
    view.addView(messageView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    actionView = new Button(context);
    actionView.setVisibility(View.GONE);
    actionView.setTextColor(0xFF80CBC4);
    view.addView(actionView, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  /** make */
  public static Snackbar a(View view, int resId, int duration) {
    return a(view, view.getResources().getText(resId), duration);
  }

  /** make */
  public static Snackbar a(View view, CharSequence text, int duration) {
    return new Snackbar(findSuitableParent(view), text, duration);
  }

  public static Snackbar make(View view, int resId, int duration) {
    return a(view, resId, duration);
  }

  /** The nearest coordinator layout above the view, else the outermost frame layout. */
  static ViewGroup findSuitableParent(View view) {
    ViewGroup fallback = null;
    View current = view;
    while (current != null) {
      if (current instanceof androidx.coordinatorlayout.widget.CoordinatorLayout) {
        return (ViewGroup) current;
      }
      if (current instanceof FrameLayout) {
        if (current.getId() == android.R.id.content) {
          return (ViewGroup) current;
        }
        fallback = (ViewGroup) current;
      }
      ViewParent parent = current.getParent();
      current = parent instanceof View ? (View) parent : null;
    }
    if (fallback == null) {
      throw new IllegalArgumentException(
          "No suitable parent found from the given view. Please provide a valid view.");
    }
    return fallback;
  }

  /** setAction */
  public Snackbar a(int resId, final View.OnClickListener listener) {
    return a(parent.getResources().getText(resId), listener);
  }

  /** setAction: the action runs the listener and dismisses the bar. */
  public Snackbar a(CharSequence text, final View.OnClickListener listener) {
    actionView.setText(text);
    actionView.setVisibility(listener == null ? View.GONE : View.VISIBLE);
    actionView.setOnClickListener(listener == null ? null : new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onClick(v);
        dismiss(DISMISS_EVENT_ACTION);
      }
    });
    return this;
  }

  public Snackbar setAction(int resId, View.OnClickListener listener) {
    return a(resId, listener);
  }

  /** show */
  public void c() {
    boolean shown = view.getParent() == null;
    if (view.getParent() == null) {
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
          Gravity.BOTTOM);
      parent.addView(view, params);
    }
    handler.removeCallbacks(dismissRunnable);
    if (duration != LENGTH_INDEFINITE) {
      handler.postDelayed(dismissRunnable,
          duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
    }
    if (shown) {
      dispatchShown();
    }
  }

  public void show() {
    c();
  }

  /** dismiss */
  public void d() {
    dismiss(DISMISS_EVENT_MANUAL);
  }

  private void dismiss(int event) {
    handler.removeCallbacks(dismissRunnable);
    if (view.getParent() != null) {
      parent.removeView(view);
      dispatchDismissed(event);
    }
  }

  public void dismiss() {
    d();
  }

  /** isShown */
  public boolean e() {
    return view.getParent() != null;
  }
}
