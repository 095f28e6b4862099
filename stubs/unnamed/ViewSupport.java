// Stand-in for the support library's ViewCompat (named ViewSupport by its callers): the platform
// View does the work.
package unnamed;

import android.view.View;

public final class ViewSupport {
  private ViewSupport() {}

  /** setAccessibilityDelegate */
  public static void setDelegate(View view, View.AccessibilityDelegate delegate) {
    view.setAccessibilityDelegate(delegate);
  }
}
