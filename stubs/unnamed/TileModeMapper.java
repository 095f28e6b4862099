// Stand-in for the support library's DrawableCompat (wrap, setTint) and MathUtils (clamp), under
// the name the callers use, which can't be had here: the platform Drawable does the tinting.
package unnamed;

import android.graphics.drawable.Drawable;

public final class TileModeMapper {
  private TileModeMapper() {}

  public static Drawable wrap(Drawable drawable) {
    return drawable;
  }

  public static void setTint(Drawable drawable, int color) {
    drawable.setTint(color);
  }

  public static float clamp(float value, float min, float max) {
    return value < min ? min : value > max ? max : value;
  }
}
