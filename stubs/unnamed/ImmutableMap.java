// Stand-in for Guava's ImmutableMap (outside code that can't be had), under its readable name. The
// implementation is ede's; this name extends it, so every map can be held under either name (and
// as a FrozenMap, another name callers use).
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ImmutableMap<K, V> extends ede<K, V> implements FrozenMap<K, V> {
  static final ImmutableMap<Object, Object> EMPTY =
      new ImmutableMap<Object, Object>(Collections.emptyMap());

  ImmutableMap(Map<? extends K, ? extends V> entries) {
    super(entries);
  }

  /** ImmutableMap.Builder under its nested name; the work is edc's. */
  public static final class Builder<K, V> extends ImmutableMapBuilder<K, V> {
    public Builder() {}
  }
}
