// Stand-in for the support library's SimpleArrayMap/ArrayMap (obfuscated as kx; ln and CountMap
// are the same map under other names), which can't be had here: a map on two parallel arrays,
// with positional access (indexOfKey, keyAt, valueAt, setValueAt) besides the Map members.
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Keeps keys and values in two parallel lists in insertion order and finds a key by a linear
 * equals scan, unlike the support library's map, which orders entries by key hash and
 * binary-searches them; so keyAt and valueAt positions here follow insertion order.
 */
public class kx extends AbstractMap<Object, Object> {
  private final ArrayList<Object> keys;
  private final ArrayList<Object> values;

  public kx() {
    this(0);
  }

  public kx(int capacity) {
    keys = new ArrayList<>(capacity);
    values = new ArrayList<>(capacity);
  }

  public kx(kx other) {
    this(other == null ? 0 : other.size());
    if (other != null) {
      keys.addAll(other.keys);
      values.addAll(other.values);
    }
  }

  public int indexOfKey(Object key) {
    for (int i = 0; i < keys.size(); i++) {
      if (Objects.equals(keys.get(i), key)) {
        return i;
      }
    }
    return -1;
  }

  public Object keyAt(int index) {
    return keys.get(index);
  }

  public Object valueAt(int index) {
    return values.get(index);
  }

  public Object setValueAt(int index, Object value) {
    return values.set(index, value);
  }

  public Object removeAt(int index) {
    keys.remove(index);
    return values.remove(index);
  }

  @Override
  public Object put(Object key, Object value) {
    int index = indexOfKey(key);
    if (index >= 0) {
      return values.set(index, value);
    }
    keys.add(key);
    values.add(value);
    return null;
  }

  @Override
  public Object get(Object key) {
    int index = indexOfKey(key);
    return index >= 0 ? values.get(index) : null;
  }

  @Override
  public boolean containsKey(Object key) {
    return indexOfKey(key) >= 0;
  }

  @Override
  public Object remove(Object key) {
    int index = indexOfKey(key);
    return index >= 0 ? removeAt(index) : null;
  }

  @Override
  public int size() {
    return keys.size();
  }

  @Override
  public void clear() {
    keys.clear();
    values.clear();
  }

  @Override
  public Set<Map.Entry<Object, Object>> entrySet() {
    return new AbstractSet<Map.Entry<Object, Object>>() {
      @Override
      public Iterator<Map.Entry<Object, Object>> iterator() {
        return new Iterator<Map.Entry<Object, Object>>() {
          int next;
          int last = -1;

          @Override
          public boolean hasNext() {
            return next < keys.size();
          }

          @Override
          public Map.Entry<Object, Object> next() {
            last = next++;
            final int index = last;
            return new SimpleEntry<Object, Object>(keys.get(index), values.get(index)) {
              @Override
              public Object setValue(Object value) {
                super.setValue(value);
                return values.set(index, value);
              }
            };
          }

          @Override
          public void remove() {
            removeAt(last);
            next = last;
            last = -1;
          }
        };
      }

      @Override
      public int size() {
        return keys.size();
      }
    };
  }
}
