/*
 * Reads boolean system properties through a reflected SystemProperties.getBoolean that is looked
 * up once at class load; if the lookup or a call fails, reads return false.
 */
package unnamed;

import android.util.Log;

import java.lang.reflect.Method;

public final class SystemPropertiesReader {

  static {
    Method getBoolean = null;
    try {
      Class<?> systemProperties = Class.forName("android.os.SystemProperties");
      getBoolean = systemProperties.getMethod("getBoolean", String.class, boolean.class);
    } catch (Exception e) {
      Log.w("SystemProperties", "Exception thrown while getting methods.", e);
    } finally {
      getBooleanMethod = getBoolean;
    }
  }

  /**
   * This field must keep no initializer: static initializers run in textual order, so "= null"
   * here would overwrite the value set by the block above.
   */
  private static Method getBooleanMethod;

  public static boolean getBooleanProperty(String key) {
    boolean v = false;
    try {
      if (getBooleanMethod != null) {
        Boolean bv = (Boolean) getBooleanMethod.invoke(null, key, false);
        v = (bv != null) && bv.booleanValue();
      }
    } catch (Exception e) {
      Log.e("SystemProperties", "get error", e);
    }
    return v;
  }
}
