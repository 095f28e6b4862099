// Stand-in for the accessibility-label helper that ConfigUtils.describe reads (outside code that
// can't be had): a view's name is its content description, its text a TextView's text, and its
// description the object's string form.
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class ObjectLabels {
  private ObjectLabels() {}

  public static CharSequence getName(Object object) {
    return object instanceof View ? ((View) object).getContentDescription() : null;
  }

  public static CharSequence getText(Object object) {
    return object instanceof TextView ? ((TextView) object).getText() : null;
  }

  public static String getDescription(Object object) {
    return String.valueOf(object);
  }
}
