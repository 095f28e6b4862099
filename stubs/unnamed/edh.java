// Stand-in for Guava's ImmutableSet (outside code that can't be had), under the obfuscated name
// callers use: static a(...) of / copyOf. The one implementation: every instance is an
// ImmutableSet, the readable name that extends this class. Keeps the first-added order.
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class edh<E> extends AbstractSet<E> {
  private final Set<E> elements;

  edh(Iterator<? extends E> elements) {
    Set<E> set = new LinkedHashSet<E>();
    while (elements.hasNext()) {
      E element = elements.next();
      if (element == null) {
        throw new NullPointerException("null element in an immutable set");
      }
      set.add(element);
    }
    this.elements = Collections.unmodifiableSet(set);
  }

  /** of */
  @SafeVarargs
  public static <E> ImmutableSet<E> a(E... elements) {
    return new ImmutableSet<E>(Arrays.asList(elements).iterator());
  }

  /** copyOf */
  public static <E> ImmutableSet<E> a(Collection<? extends E> elements) {
    return copyOf(elements);
  }

  @SafeVarargs
  public static <E> ImmutableSet<E> of(E... elements) {
    return a(elements);
  }

  public static <E> ImmutableSet<E> copyOf(Iterable<? extends E> elements) {
    if (elements instanceof ImmutableSet) {
      @SuppressWarnings("unchecked")
      ImmutableSet<E> set = (ImmutableSet<E>) elements;
      return set;
    }
    return new ImmutableSet<E>(elements.iterator());
  }

  public static <E> ImmutableSet<E> copyOf(E[] elements) {
    return a(elements);
  }

  public static <E> ImmutableSet.Builder<E> builder() {
    return new ImmutableSet.Builder<E>();
  }

  public final ImmutableList<E> asList() {
    return edb.a(elements);
  }

  @Override
  public final Iterator<E> iterator() {
    return elements.iterator();
  }

  @Override
  public final int size() {
    return elements.size();
  }

  @Override
  public final boolean contains(Object object) {
    return object != null && elements.contains(object);
  }
}
