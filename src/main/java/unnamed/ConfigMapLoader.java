/*
 * Loads every key/value row from the owner store's content URI into a map.
 * PhenotypeConfigStore.loadValues runs it through ConfigUtils.runWithCallingIdentity and caches
 * the result.
 */
package unnamed;

import android.database.Cursor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final class ConfigMapLoader implements ContentQuery {

  private final PhenotypeConfigStore source;

  public ConfigMapLoader(PhenotypeConfigStore source) {
    this.source = source;
  }

  @Override
  public Object execute() {
    // PROJECTION is {"key", "value"}, so column 0 holds the key and column 1 the value.
    Cursor cursor = source.resolver.query(
        source.uri, PhenotypeConfigStore.PROJECTION, null, null, null);
    if (cursor == null) {
      return Collections.<String, String>emptyMap();
    }

    try {
      int size = cursor.getCount();
      if (size == 0) {
        return Collections.emptyMap();
      }
      Map<String, String> map;
      // Up to 256 rows go into a kx sized to the row count.
      if (size <= 256) {
        map = (Map) new kx(size);
      } else {
        // load factor of 1 since we know there are no more elements coming
        map = new HashMap<String, String>(size, 1f);
      }
      while (cursor.moveToNext()) {
        String key = cursor.getString(0);
        String value = cursor.getString(1);
        // A repeated key keeps the value from its last row.
        map.put(key, value);
      }
      return map;
    } finally {
      cursor.close();
    }
  }
}
