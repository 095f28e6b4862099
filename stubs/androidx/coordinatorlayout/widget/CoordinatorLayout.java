// Stand-in for AndroidX's CoordinatorLayout (androidx.coordinatorlayout.widget), which can't be
// had here: its children are placed by layout_gravity, as in the platform FrameLayout, which does
// the work (no behaviours are attached in this app's layouts).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
  public CoordinatorLayout(Context context) {
    super(context);
  }

  public CoordinatorLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
