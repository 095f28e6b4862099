// Stand-in for Guava's ImmutableList (outside code that can't be had), under another name callers
// use (of, copyOf, builder; listOf, empty and emptyList for of). Every ImmutableList is one; the work is edb's.
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public interface FileListUtils<E> extends FrozenList<E> {
  @SafeVarargs
  static <E> ImmutableList<E> of(E... elements) {
    return edb.a(elements);
  }

  static <E> ImmutableList<E> listOf(E element) {
    return edb.a(element);
  }

  @SafeVarargs
  static <E> ImmutableList<E> listOf(E... elements) {
    return edb.a(elements);
  }

  static <E> ImmutableList<E> empty() {
    return edb.g();
  }

  static <E> ImmutableList<E> emptyList() {
    return edb.g();
  }

  static <E> ImmutableList<E> copyOf(E[] elements) {
    return edb.a(elements);
  }

  static <E> ImmutableList<E> copyOf(Collection<? extends E> elements) {
    return edb.a(elements);
  }

  static <E> ImmutableList<E> copyOf(Iterable<? extends E> elements) {
    return edb.a(elements);
  }

  /** copyOf */
  static <E> ImmutableList<E> a(Iterable<? extends E> elements) {
    return edb.a(elements);
  }

  static <E> FileCollector<E> builder() {
    return new FileCollector<E>();
  }
}
