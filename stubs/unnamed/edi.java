// Stand-in for Guava's filtered iterable (Iterables.filter; outside code that can't be had), under
// the obfuscated name: new edi(iterable, predicate) iterates, in order, over the elements the
// predicate accepts, as they are when iterated.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class edi<T> implements Iterable<T> {
  private final Iterable<T> unfiltered;
  private final ebc predicate;

  public edi(Iterable<T> unfiltered, ebc predicate) {
    this.unfiltered = Preconditions.checkNotNull(unfiltered);
    this.predicate = Preconditions.checkNotNull(predicate);
  }

  @Override
  public Iterator<T> iterator() {
    final Iterator<T> source = unfiltered.iterator();
    return new Iterator<T>() {
      private T next;
      private boolean ready;

      @Override
      public boolean hasNext() {
        while (!ready && source.hasNext()) {
          T candidate = source.next();
          if (predicate.a(candidate)) {
            next = candidate;
            ready = true;
          }
        }
        return ready;
      }

      @Override
      public T next() {
        if (!hasNext()) {
          throw new NoSuchElementException();
        }
        ready = false;
        T result = next;
        next = null;
        return result;
      }
    };
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("[");
    for (T element : this) {
      if (sb.length() > 1) {
        sb.append(", ");
      }
      sb.append(element);
    }
    return sb.append(']').toString();
  }
}
