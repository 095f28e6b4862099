// Stand-in for the support library's DrawableCompat tinting (outside code that can't be had), under
// the name callers use: tint(drawable, color) gives the drawable, mutated, tinted with the colour.
package unnamed;

import android.graphics.drawable.Drawable;

public final class IconTinter {
  private IconTinter() {}

  public static Drawable tint(Drawable drawable, int color) {
    if (drawable == null) {
      return null;
    }
    Drawable tinted = drawable.mutate();
    tinted.setTint(color);
    return tinted;
  }
}
