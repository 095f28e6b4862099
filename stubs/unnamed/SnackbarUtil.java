// Stand-in for Material's Snackbar under the name SnackbarUtil that some callers use: the same bar
// as Snackbar, made by a(view, text, duration) / make(view, text, duration).
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class SnackbarUtil extends Snackbar {
  protected SnackbarUtil(ViewGroup parent, CharSequence text, int duration) {
    super(parent, text, duration);
  }

  /** make */
  public static SnackbarUtil a(View view, int resId, int duration) {
    return a(view, view.getResources().getText(resId), duration);
  }

  /** make */
  public static SnackbarUtil a(View view, CharSequence text, int duration) {
    return new SnackbarUtil(findSuitableParent(view), text, duration);
  }

  public static SnackbarUtil make(View view, int resId, int duration) {
    return a(view, resId, duration);
  }

  public static SnackbarUtil make(View view, CharSequence text, int duration) {
    return a(view, text, duration);
  }
}
