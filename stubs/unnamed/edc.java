// Stand-in for Guava's ImmutableMap.Builder (outside code that can't be had), under the obfuscated
// name most callers use: a(k, v) put, a() build; put/build are the readable names. The one
// implementation; ImmutableMapBuilder and ImmutableMap.Builder extend it.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class edc<K, V> {
  private final Map<K, V> entries = new LinkedHashMap<K, V>();
  private K duplicateKey;

  edc() {}

  /** put: a key put twice makes build fail. */
  public edc<K, V> a(K key, V value) {
    if (key == null || value == null) {
      throw new NullPointerException("null key or value in an immutable map");
    }
    if (entries.put(key, value) != null && duplicateKey == null) {
      duplicateKey = key;
    }
    return this;
  }

  /** build */
  public ImmutableMap<K, V> a() {
    if (duplicateKey != null) {
      throw new IllegalArgumentException("Multiple entries with same key: " + duplicateKey);
    }
    return entries.isEmpty() ? ede.<K, V>of() : new ImmutableMap<K, V>(entries);
  }

  public edc<K, V> put(K key, V value) {
    return a(key, value);
  }

  public ImmutableMap<K, V> build() {
    return a();
  }
}
