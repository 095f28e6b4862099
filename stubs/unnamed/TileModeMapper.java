// Stand-in for the support library's DrawableCompat (wrap, setTint), MathUtils (clamp) and the
// gradient inflater's tile-mode parsing (toTileMode), under the name the callers use, which can't
// be had here: the platform Drawable does the tinting.
package unnamed;

import android.graphics.Shader;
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

  /** A gradient's tileMode attribute: 1 repeat, 2 mirror, else clamp. */
  public static Shader.TileMode toTileMode(int tileMode) {
    return tileMode == 1 ? Shader.TileMode.REPEAT
        : tileMode == 2 ? Shader.TileMode.MIRROR : Shader.TileMode.CLAMP;
  }
}
