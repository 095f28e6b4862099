// Stand-in for Guava's ImmutableList.Builder (outside code that can't be had), under the obfuscated
// name callers use: b(e) add, a() build.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ecy<E> {
  private final List<E> elements = new ArrayList<E>();

  public ecy() {}

  /** add */
  public ecy<E> b(E element) {
    if (element == null) {
      throw new NullPointerException();
    }
    elements.add(element);
    return this;
  }

  /** build */
  public ImmutableList<E> a() {
    return edb.a(elements.iterator());
  }
}
