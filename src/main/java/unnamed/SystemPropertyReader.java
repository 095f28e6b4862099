package unnamed;

import android.util.Log;

import java.lang.reflect.Method;

/**
 * This is a class that allows you to read android system properties
 */
public final class SystemPropertyReader {

    private static final Method getMethod;

    static {
        Method gM = null;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            gM = c.getMethod("get", String.class, String.class);
            // Looked up only to check that they exist. If one throws, get stays usable because gM
            // is already set.
            c.getMethod("getInt", String.class, int.class);
            c.getMethod("getLong", String.class, long.class);

        } catch (Exception e) {
            ThrowableUtils.printStackTrace(e);

        } finally {
            // Assigned in finally so the final field is set once. It is null when get is missing,
            // and get() then returns def.
            getMethod = gM;

        }
    }

    /**
     * Get the value for the given key.
     *
     * @return the property value, or def if it cannot be read
     */
    public static String get(String key, String def) {
        try {
            return (String) getMethod.invoke(null, key, def);
        } catch (Exception e) {
            Log.e("SystemProperties", "get error", e);
        }
        return def;
    }
}
