/*
 * Process-wide reader of single values through GservicesQuery. getInstance creates it once under
 * the class lock and registers a GservicesContentObserver, so content changes invalidate
 * FlagCache.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.util.Log;

final class GservicesLoader implements ConfigReader {

  public final Context context;
  private final ContentObserver observer;

  /**
   * Used when the permission check fails: with no context, getValue always returns null, and
   * nothing is registered or unregistered.
   */
  private GservicesLoader() {
    context = null;
    observer = null;
  }

  private GservicesLoader(Context context) {
    this.context = context;
    observer = new GservicesContentObserver();
    ContentResolver cr = context.getContentResolver();

    // Passing true means changes under descendant URIs also notify the observer.
    cr.registerContentObserver(cgx.a, true, observer);
  }

  private static GservicesLoader INSTANCE = null;

  /** Unregisters the observer of the instance and clears the instance. */
  static synchronized void resetInstance() {
    // This method locks the same class monitor as getInstance, and a restricted instance has no
    // observer to unregister.
    if (INSTANCE != null && INSTANCE.context != null && INSTANCE.observer != null) {
      INSTANCE.context.getContentResolver().unregisterContentObserver(INSTANCE.observer);
    }
    INSTANCE = null;
  }

  @Override
  public String getValue(String key) {
    if (context != null) {
      try {
        // runWithCallingIdentity retries once with a cleared calling identity on
        // SecurityException. If that retry fails, or an IllegalStateException is thrown, the
        // result is null.
        return (String) ConfigUtils.runWithCallingIdentity(new GservicesQuery(this, key));
      } catch (IllegalStateException | SecurityException e) {
        Log.e("GservicesLoader",
            new StringBuilder(28 + String.valueOf(key).length())
                .append("Unable to read GServices for: ")
                .append(key).toString(), e);
        return null;
      }
    } else {
      return null;
    }
  }

  static GservicesLoader getInstance(Context context) {
    synchronized (GservicesLoader.class) {
      if (INSTANCE != null) {
        return INSTANCE;
      }

      boolean isRestricted = bkt.a(context, "com.google.android.providers.gsf.permission.READ_GSERVICES") != 0;
      INSTANCE = isRestricted ?
          new GservicesLoader() : new GservicesLoader(context);
      return INSTANCE;
    }
  }
}
