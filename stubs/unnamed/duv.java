// Stand-in for Material's Snackbar under its obfuscated name duv: the same bar as Snackbar, made by
// a(view, text, duration).
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class duv extends Snackbar {
  protected duv(ViewGroup parent, CharSequence text, int duration) {
    super(parent, text, duration);
  }

  /** make */
  public static duv a(View view, int resId, int duration) {
    return new duv(findSuitableParent(view), view.getResources().getText(resId), duration);
  }
}
