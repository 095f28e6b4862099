// Stand-in for Guava's ImmutableSet (outside code that can't be had), under another name callers
// use: copyOf makes an ImmutableSet (edh's).
package unnamed;

import java.util.Set;

public interface FrozenSet<E> extends Set<E> {
  static <E> ImmutableSet<E> copyOf(Iterable<? extends E> elements) {
    return edh.copyOf(elements);
  }
}
