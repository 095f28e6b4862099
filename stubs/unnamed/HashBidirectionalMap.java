// Stand-in for Guava's HashBiMap (named HashBidirectionalMap by its callers): two hash maps kept as
// each other's inverse; putting a value already bound to another key throws.
package unnamed;

import java.util.HashMap;
import java.util.Objects;

public final class HashBidirectionalMap implements BidirectionalMap {
  private final HashMap<Object, Object> forward;
  private final HashMap<Object, Object> backward;
  private final HashBidirectionalMap inverse;

  public HashBidirectionalMap() {
    forward = new HashMap<>();
    backward = new HashMap<>();
    inverse = new HashBidirectionalMap(this);
  }

  private HashBidirectionalMap(HashBidirectionalMap inverse) {
    forward = inverse.backward;
    backward = inverse.forward;
    this.inverse = inverse;
  }

  @Override
  public Object put(Object key, Object value) {
    if (backward.containsKey(value) && !Objects.equals(backward.get(value), key)) {
      throw new IllegalArgumentException("value already present: " + value);
    }
    Object old = forward.put(key, value);
    if (old != null) {
      backward.remove(old);
    }
    backward.put(value, key);
    return old;
  }

  @Override
  public Object get(Object key) {
    return forward.get(key);
  }

  @Override
  public BidirectionalMap inverse() {
    return inverse;
  }
}
