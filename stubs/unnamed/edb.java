// Stand-in for Guava's ImmutableList (outside code that can't be had), under the obfuscated name
// most callers use: static g() of(), a(...) copyOf. The one implementation: every instance is an
// ImmutableList, the readable name that extends this class.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public abstract class edb<E> extends AbstractList<E> implements RandomAccess {
  private final Object[] elements;

  edb(Object[] elements) {
    for (Object element : elements) {
      if (element == null) {
        throw new NullPointerException("null element in an immutable list");
      }
    }
    this.elements = elements;
  }

  /** of(): the empty list. */
  public static <E> ImmutableList<E> g() {
    return new ImmutableList<E>(new Object[0]);
  }

  /** of(element) */
  public static <E> ImmutableList<E> a(E element) {
    return new ImmutableList<E>(new Object[] {element});
  }

  /** copyOf */
  public static <E> ImmutableList<E> a(Collection<? extends E> elements) {
    if (elements instanceof ImmutableList) {
      @SuppressWarnings("unchecked")
      ImmutableList<E> list = (ImmutableList<E>) elements;
      return list;
    }
    return new ImmutableList<E>(elements.toArray());
  }

  /** copyOf */
  public static <E> ImmutableList<E> a(Iterable<? extends E> elements) {
    if (elements instanceof Collection) {
      return a((Collection<? extends E>) elements);
    }
    return a(elements.iterator());
  }

  /** copyOf */
  public static <E> ImmutableList<E> a(Iterator<? extends E> elements) {
    List<E> list = new ArrayList<E>();
    while (elements.hasNext()) {
      list.add(elements.next());
    }
    return new ImmutableList<E>(list.toArray());
  }

  /** copyOf */
  public static <E> ImmutableList<E> a(E[] elements) {
    return new ImmutableList<E>(Arrays.copyOf(elements, elements.length, Object[].class));
  }

  @SafeVarargs
  public static <E> ImmutableList<E> of(E... elements) {
    return a(elements);
  }

  public static <E> ImmutableList<E> copyOf(Iterable<? extends E> elements) {
    return a(elements);
  }

  /** asList: a list is its own list view. */
  public final ImmutableList<E> asList() {
    return (ImmutableList<E>) this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final E get(int index) {
    return (E) elements[index];
  }

  @Override
  public final int size() {
    return elements.length;
  }
}
