// Stand-in for Guava's ImmutableMap (outside code that can't be had), under another name callers
// use. Every ImmutableMap is one; of/copyOf make ImmutableMaps.
package unnamed;

import java.util.Map;

public interface FrozenMap<K, V> extends Map<K, V> {
  static <K, V> ImmutableMap<K, V> of(K k1, V v1) {
    return ede.a(k1, v1);
  }

  static <K, V> ImmutableMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
    return ede.a(map);
  }
}
