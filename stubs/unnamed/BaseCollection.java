// Stand-in for Guava's ImmutableCollection (outside code that can't be had), under the name
// callers use: an unmodifiable collection of fixed elements.
package unnamed;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class BaseCollection<E> extends AbstractCollection<E> {
  private final List<E> elements;

  BaseCollection(E[] elements) {
    for (E element : elements) {
      Preconditions.checkNotNull(element);
    }
    this.elements = Arrays.asList(elements.clone());
  }

  @Override
  public final Iterator<E> iterator() {
    return java.util.Collections.unmodifiableList(elements).iterator();
  }

  @Override
  public final int size() {
    return elements.size();
  }
}
