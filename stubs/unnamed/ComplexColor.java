// Stand-in for the support library's ComplexColorCompat: a colour that is a gradient (shader), a
// state list, or a plain colour.
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Shader;

public final class ComplexColor {
  public final Shader shader;
  public final ColorStateList colorStateList;
  public final int color;

  public ComplexColor(Shader shader, ColorStateList colorStateList, int color) {
    this.shader = shader;
    this.colorStateList = colorStateList;
    this.color = color;
  }

  public static ComplexColor ofColor(int color) {
    return new ComplexColor(null, null, color);
  }
}
