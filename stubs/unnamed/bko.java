// Stand-in for the support library's ContextCompat (obfuscated as bko), which can't be had here:
// the platform Context answers. b(context, id) getColor, a(context, id) getDrawable,
// a(context, permission) checkSelfPermission. Also Room's getGeneratedImplementation,
// a(databaseClass, "_Impl"), and its default open-helper factory (new bko()).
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

  /** getGeneratedImplementation: the generated class beside the database class, made with new. */
  public static Object a(Class klass, String suffix) {
    String fullPackage = klass.getPackage() == null ? "" : klass.getPackage().getName();
    String name = klass.getCanonicalName();
    String postPackageName =
        fullPackage.isEmpty() ? name : name.substring(fullPackage.length() + 1);
    String implName = postPackageName.replace('.', '_') + suffix;
    try {
      String fullClassName = fullPackage.isEmpty() ? implName : fullPackage + "." + implName;
      return Class.forName(fullClassName, true, klass.getClassLoader()).getDeclaredConstructor()
          .newInstance();
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException("cannot find implementation for " + klass.getCanonicalName()
          + ". " + implName + " does not exist", e);
    }
  }
}
