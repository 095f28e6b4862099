// Stand-in for Material's FloatingActionButton under the name some callers use: the same button
// as dpw.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public class FloatingButton extends dpw {
  public FloatingButton(Context context) {
    super(context);
  }

  public FloatingButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FloatingButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
