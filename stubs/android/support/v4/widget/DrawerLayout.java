// Stand-in for the support library's DrawerLayout (android.support.v4.widget), the older name of
// the same widget: the AndroidX DrawerLayout stand-in does the work.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;

public class DrawerLayout extends androidx.drawerlayout.widget.DrawerLayout {
  public DrawerLayout(Context context) {
    super(context);
  }

  public DrawerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
