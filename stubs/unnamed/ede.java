// Stand-in for Guava's ImmutableMap (outside code that can't be had), under the obfuscated name
// most callers use: static a() builder, a(k, v, ...) of, a(map) copyOf. The one implementation:
// every instance is an ImmutableMap, the readable name that extends this class. Keeps the
// first-put order.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class ede<K, V> extends AbstractMap<K, V> implements FrozenMap<K, V> {
  private final Map<K, V> entries;

  ede(Map<? extends K, ? extends V> entries) {
    Map<K, V> copy = new LinkedHashMap<K, V>();
    for (Map.Entry<? extends K, ? extends V> entry : entries.entrySet()) {
      if (entry.getKey() == null || entry.getValue() == null) {
        throw new NullPointerException("null key or value in an immutable map");
      }
      if (copy.put(entry.getKey(), entry.getValue()) != null) {
        throw new IllegalArgumentException("Multiple entries with same key: " + entry.getKey());
      }
    }
    this.entries = Collections.unmodifiableMap(copy);
  }

  /** builder */
  public static <K, V> ImmutableMap.Builder<K, V> a() {
    return new ImmutableMap.Builder<K, V>();
  }

  /** of */
  public static <K, V> ImmutableMap<K, V> a(K k1, V v1) {
    return ede.<K, V>a().a(k1, v1).a();
  }

  /** of */
  public static <K, V> ImmutableMap<K, V> a(K k1, V v1, K k2, V v2) {
    return ede.<K, V>a().a(k1, v1).a(k2, v2).a();
  }

  /** copyOf */
  public static <K, V> ImmutableMap<K, V> a(Map<? extends K, ? extends V> map) {
    if (map instanceof ImmutableMap) {
      @SuppressWarnings("unchecked")
      ImmutableMap<K, V> immutable = (ImmutableMap<K, V>) map;
      return immutable;
    }
    return new ImmutableMap<K, V>(map);
  }

  public static <K, V> ImmutableMap.Builder<K, V> builder() {
    return a();
  }

  @SuppressWarnings("unchecked")
  public static <K, V> ImmutableMap<K, V> of() {
    return (ImmutableMap<K, V>) ImmutableMap.EMPTY;
  }

  public static <K, V> ImmutableMap<K, V> of(K k1, V v1) {
    return a(k1, v1);
  }

  public static <K, V> ImmutableMap<K, V> of(K k1, V v1, K k2, V v2) {
    return a(k1, v1, k2, v2);
  }

  public static <K, V> ImmutableMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
    return a(map);
  }

  @Override
  public final Set<Map.Entry<K, V>> entrySet() {
    return entries.entrySet();
  }

  /** keySet, as an immutable set (one that has asList), in the map's order. */
  @Override
  public final ImmutableSet<K> keySet() {
    return edh.copyOf(entries.keySet());
  }

  /** values, as an immutable collection (one that has asList). */
  @Override
  public final ImmutableList<V> values() {
    return edb.a(entries.values());
  }

  @Override
  public final V get(Object key) {
    return key == null ? null : entries.get(key);
  }

  @Override
  public final boolean containsKey(Object key) {
    return key != null && entries.containsKey(key);
  }

  @Override
  public final int size() {
    return entries.size();
  }
}
