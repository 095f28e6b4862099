// Stand-in for Guava's Sets.newHashSet and Maps.filterKeys (outside code that can't be had), under
// the obfuscated name: a(iterable) a new mutable set of the elements; a(map, predicate) a live
// view of the map holding only the entries whose key the predicate accepts.
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class eey {
  private eey() {}

  /** Sets.newHashSet */
  public static <E> HashSet<E> a(Iterable<? extends E> elements) {
    HashSet<E> set = new HashSet<E>();
    for (E element : elements) {
      set.add(element);
    }
    return set;
  }

  /** Maps.filterKeys */
  public static <K, V> Map<K, V> a(final Map<K, V> unfiltered, final ebc keyPredicate) {
    Preconditions.checkNotNull(keyPredicate);
    return new AbstractMap<K, V>() {
      @Override
      public boolean containsKey(Object key) {
        return unfiltered.containsKey(key) && keyPredicate.a(key);
      }

      @Override
      public V get(Object key) {
        return containsKey(key) ? unfiltered.get(key) : null;
      }

      @Override
      public Set<Map.Entry<K, V>> entrySet() {
        return new AbstractSet<Map.Entry<K, V>>() {
          @Override
          public Iterator<Map.Entry<K, V>> iterator() {
            return new edi<Map.Entry<K, V>>(
                    unfiltered.entrySet(), entry -> keyPredicate.a(((Map.Entry<?, ?>) entry).getKey()))
                .iterator();
          }

          @Override
          public int size() {
            int size = 0;
            for (K key : unfiltered.keySet()) {
              if (keyPredicate.a(key)) {
                size++;
              }
            }
            return size;
          }
        };
      }
    };
  }
}
