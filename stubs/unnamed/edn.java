// Stand-in for Guava's Iterables (outside code that can't be had), under the obfuscated name:
// a(iterable) toString ("[a, b]"), c(iterable) isEmpty.
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class edn {
  private edn() {}

  /** toString */
  public static String a(Iterable iterable) {
    StringBuilder text = new StringBuilder("[");
    Iterator it = iterable.iterator();
    while (it.hasNext()) {
      text.append(it.next());
      if (it.hasNext()) {
        text.append(", ");
      }
    }
    return text.append(']').toString();
  }

  /** isEmpty */
  public static boolean c(Iterable iterable) {
    if (iterable instanceof Collection) {
      return ((Collection) iterable).isEmpty();
    }
    return !iterable.iterator().hasNext();
  }
}
