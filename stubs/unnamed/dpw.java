// Stand-in for Material's FloatingActionButton (obfuscated as dpw), which can't be had here: a
// platform ImageButton on a round background in the theme's accent colour, raised by elevation;
// its background tint list colours the circle.
package unnamed;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageButton;

public class dpw extends ImageButton {
  public dpw(Context context) {
    this(context, null);
  }

  public dpw(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public dpw(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    GradientDrawable circle = new GradientDrawable();
    circle.setShape(GradientDrawable.OVAL);
    TypedValue accent = new TypedValue();
    circle.setColor(context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
        && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT
        && accent.type <= TypedValue.TYPE_LAST_COLOR_INT ? accent.data : 0xFF448AFF);
    setBackground(circle);
    setElevation(6 * getResources().getDisplayMetrics().density);
    setOutlineProvider(new ViewOutlineProvider() {
      @Override
      public void getOutline(View view, Outline outline) {
        outline.setOval(0, 0, view.getWidth(), view.getHeight());
      }
    });
    setClipToOutline(true);
  }
}
