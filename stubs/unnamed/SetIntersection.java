package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stands in for Guava's Sets.intersection view: the elements of the first set that the second also
 * holds, read live from both.
 */
public final class SetIntersection<E> extends AbstractSet<E> {
  private final Set<E> first;
  private final Set<?> second;

  public SetIntersection(Set<E> first, Set<?> second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public Iterator<E> iterator() {
    Set<E> both = new LinkedHashSet<>();
    for (E e : first) {
      if (second.contains(e)) {
        both.add(e);
      }
    }
    return both.iterator();
  }

  @Override
  public int size() {
    int n = 0;
    for (E e : first) {
      if (second.contains(e)) {
        n++;
      }
    }
    return n;
  }

  @Override
  public boolean isEmpty() {
    return size() == 0;
  }
}
