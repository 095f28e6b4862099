// Stand-in for the support library's ViewCompat (named ViewSupport by its callers): the platform
// View does the work.
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class ViewSupport {
  private ViewSupport() {}

  /** setAccessibilityDelegate */
  public static void setDelegate(View view, View.AccessibilityDelegate delegate) {
    view.setAccessibilityDelegate(delegate);
  }

  public static void setBackground(View view, Drawable background) {
    view.setBackground(background);
  }

  public static boolean isAttachedToWindow(View view) {
    return view.isAttachedToWindow();
  }

  public static void setElevation(View view, float elevation) {
    view.setElevation(elevation);
  }
}
