package unnamed;

import android.content.Context;
import android.util.TypedValue;

import com.google.vr.expeditions.R;

/** Colours read from the current theme. */
public final class ThemeColors {

  private ThemeColors() {}

  /** The colour of a selected item: the theme's accent colour, black when it has none. */
  public static int getSelectedColor(Context context) {
    TypedValue value = new TypedValue();
    if (context.getTheme().resolveAttribute(R.attr.colorAccent, value, true)
        || context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)) {
      if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT
          && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
        return value.data;
      }
      if (value.resourceId != 0) {
        return context.getColor(value.resourceId);
      }
    }
    return 0xFF000000;
  }
}
