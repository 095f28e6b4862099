// Stand-in for the support library's ContextCompat (obfuscated as bko), which can't be had here:
// the platform Context answers. b(context, id) getColor, a(context, id) getDrawable,
// a(context, permission) checkSelfPermission.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class bko {
  /** getColor */
  public static int b(Context context, int id) {
    return context.getColor(id);
  }

  /** getDrawable */
  public static Drawable a(Context context, int id) {
    return context.getDrawable(id);
  }

  /** checkSelfPermission: 0 granted, -1 denied. */
  public static int a(Context context, String permission) {
    return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
  }
}
