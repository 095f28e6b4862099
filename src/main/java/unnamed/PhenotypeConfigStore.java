/*
 * Keeps one instance per content URI. Each instance reads all key/value rows through
 * ConfigMapLoader and caches the map until PhenotypeConfigObserver sees a change and clears it.
 * The class monitor guards the instance map, lock guards loading and clearing the cache, and the
 * instance monitor guards listener notification.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class PhenotypeConfigStore implements ConfigReader {

  public final ContentResolver resolver;
  public final Uri uri;

  private final ContentObserver observer;

  public volatile Map cachedValues;

  public final Object lock = new Object();

  public final List listeners;

  private PhenotypeConfigStore(ContentResolver resolver, Uri uri) {
    listeners = new ArrayList();
    observer = new PhenotypeConfigObserver(this);
    this.resolver = resolver;
    this.uri = uri;
    // Passing false means only changes to this exact URI notify the observer, not changes to its
    // descendants.
    resolver.registerContentObserver(uri, false, observer);
  }

  public static final String[] PROJECTION = new String[] { "key", "value" };

  /**
   * Keyed by Uri, and read or changed only under the class monitor.
   */
  private static final Map instances = new kx();

  /**
   * Unregisters the observers of all instances and clears the map of instances.
   */
  static synchronized void clearInstances() {
    for (final PhenotypeConfigStore instance : (Collection<PhenotypeConfigStore>) instances.values()) {
      instance.resolver.unregisterContentObserver(instance.observer);
    }

    instances.clear();
  }

  @Override
  public Object getValue(String key) {
    // A key missing from the loaded map yields null, as does any key after a failed load.
    return (String) loadValues().get(key);
  }

  public Map loadValues() {
    Map ret = cachedValues;
    if (ret != null) {
      return ret;
    }

    // The unlocked read above works because cachedValues is volatile; only the thread holding lock
    // queries the provider.
    synchronized (lock) {
      ret = cachedValues;
      // Another thread might have loaded cachedValues while we were waiting
      if (ret != null) {
        return ret;
      }

      // Allow disk reads while querying the content provider.
      StrictMode.ThreadPolicy sta = StrictMode.allowThreadDiskReads();
      try {
        ret = (Map) ConfigUtils.runWithCallingIdentity(new ConfigMapLoader(this));
      } catch (SQLiteException | SecurityException | IllegalStateException e) {
        Log.e("ConfigurationContentLoader", "PhenotypeFlag unable to load ContentProvider, using default values");
        ret = null;
      } finally {
        StrictMode.setThreadPolicy(sta);
      }
      // After a failure null is stored, so the next call queries again instead of caching the
      // failure.
      cachedValues = ret;
    }

    return ret != null ? ret : Collections.EMPTY_MAP;

  }

  public static PhenotypeConfigStore getInstance(ContentResolver cr, Uri uri) {

    synchronized (PhenotypeConfigStore.class) {
      // Repeated calls with the same Uri return the same instance until clearInstances runs; a
      // SecurityException from the constructor yields null.
      PhenotypeConfigStore instance = (PhenotypeConfigStore) instances.get(uri);
      if (instance == null) {
        try {
          instance = new PhenotypeConfigStore(cr, uri);
        } catch (SecurityException e) {
          // Registering the observer failed; no instance is returned.
          return instance;
        }
        try {
          instances.put(uri, instance);
        } catch (SecurityException e) {
          // The instance is still returned, just not cached.
        }
      }
      return instance;
    }

  }
}
