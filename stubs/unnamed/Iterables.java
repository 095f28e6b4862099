// Stand-in for Guava's Iterables (outside code that can't be had): a(iterable, predicate) any,
// isEmpty, toString. IterablesUtil, another name callers use, extends this class.
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public class Iterables {
  Iterables() {}

  /** any: whether some element satisfies the predicate. */
  public static boolean a(Iterable iterable, ebc predicate) {
    Preconditions.checkNotNull(predicate);
    for (Object element : iterable) {
      if (predicate.a(element)) {
        return true;
      }
    }
    return false;
  }

  public static boolean isEmpty(Iterable iterable) {
    if (iterable instanceof Collection) {
      return ((Collection) iterable).isEmpty();
    }
    return !iterable.iterator().hasNext();
  }

  /** "[a, b, c]". */
  public static String toString(Iterable iterable) {
    StringBuilder builder = new StringBuilder("[");
    Iterator iterator = iterable.iterator();
    while (iterator.hasNext()) {
      builder.append(iterator.next());
      if (iterator.hasNext()) {
        builder.append(", ");
      }
    }
    return builder.append(']').toString();
  }
}
