/*
 * Read-only List of BrowseTag backed by completedEntries: every read delegates to that list and
 * every mutator throws UnsupportedOperationException. The name, header path, children, parent
 * list, handler and flags travel alongside the entries but play no part in the list methods. EMPTY
 * and forHeader both give lists with no entries, no parent, DEFAULT_HANDLER and flags 0.
 * indexOfTourId finds an entry by its id.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class TourEntryList implements List<BrowseTag> {
  public static final BrowseTag EMPTY_ENTRY = new TagBrowseTag("", "", 0, 0, "", 0, 6);
  public static final CountMap DEFAULT_HANDLER = new CountMap();
  /**
   * Static initializers run in textual order, so DEFAULT_HANDLER must be declared above EMPTY or
   * EMPTY would capture a null handler.
   */
  public static final TourEntryList EMPTY = new TourEntryList("", Collections.emptyList(), PathList.EMPTY, Collections.emptyList(), (TourEntryList) null, TourEntryList.DEFAULT_HANDLER, 0);
  public final String name;
  private final List<BrowseTag> completedEntries;
  public final PathList header;
  public final List children;
  public final TourEntryList parentList;
  public final CountMap handler;
  public final int flags;

  /** A list from another navigator: no entries, only the header path. */
  public static TourEntryList forHeader(PathList header) {
    return new TourEntryList("", Collections.emptyList(), header, Collections.emptyList(), (TourEntryList) null, TourEntryList.DEFAULT_HANDLER, 0);
  }

  /**
   * The given lists are stored by reference, so later changes to completedEntries show through
   * this list.
   */
  public TourEntryList(String name, List<BrowseTag> completedEntries, PathList header, List children, TourEntryList parentList, CountMap handler, int flags) {
    this.name = name;
    this.completedEntries = completedEntries;
    this.header = header;
    this.children = children;
    this.parentList = parentList;
    this.handler = handler;
    this.flags = flags;
  }

  public final void add(int index, BrowseTag entry) {
    throw new UnsupportedOperationException();
  }

  public final boolean add(BrowseTag entry) {
    throw new UnsupportedOperationException();
  }

  public final boolean addAll(int index, Collection<? extends BrowseTag> entries) {
    throw new UnsupportedOperationException();
  }

  public final boolean addAll(Collection<? extends BrowseTag> entries) {
    throw new UnsupportedOperationException();
  }

  public final void clear() {
    throw new UnsupportedOperationException();
  }

  public final boolean contains(Object element) {
    return this.completedEntries.contains(element);
  }

  public final boolean containsAll(Collection<?> elements) {
    return this.completedEntries.containsAll(elements);
  }

  /**
   * Only the entries count: lists with different names or headers but equal entries are equal.
   * This list also equals any List holding the same elements, matching hashCode below.
   */
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other != null) {
      if (other instanceof TourEntryList) {
        TourEntryList otherList = (TourEntryList) other;
        return this.completedEntries.equals(otherList.completedEntries);
      } else {
        return this.completedEntries.equals(other);
      }
    } else {
      return false;
    }
  }

  public final BrowseTag get(int index) {
    return (BrowseTag) this.completedEntries.get(index);
  }

  public final int indexOf(Object element) {
    return this.completedEntries.indexOf(element);
  }

  public final boolean isEmpty() {
    return this.completedEntries.isEmpty();
  }

  public final Iterator<BrowseTag> iterator() {
    return this.completedEntries.iterator();
  }

  public final int lastIndexOf(Object element) {
    return this.completedEntries.lastIndexOf(element);
  }

  public final ListIterator<BrowseTag> listIterator() {
    return this.completedEntries.listIterator();
  }

  public final ListIterator<BrowseTag> listIterator(int index) {
    return this.completedEntries.listIterator(index);
  }

  public final boolean remove(Object element) {
    throw new UnsupportedOperationException();
  }

  public final BrowseTag remove(int index) {
    throw new UnsupportedOperationException();
  }

  public final boolean removeAll(Collection<?> elements) {
    throw new UnsupportedOperationException();
  }

  public final boolean retainAll(Collection<?> elements) {
    throw new UnsupportedOperationException();
  }

  public final BrowseTag set(int index, BrowseTag entry) {
    throw new UnsupportedOperationException();
  }

  public final int size() {
    return this.completedEntries.size();
  }

  public final List<BrowseTag> subList(int fromIndex, int toIndex) {
    return this.completedEntries.subList(fromIndex, toIndex);
  }

  public final Object[] toArray() {
    return this.completedEntries.toArray();
  }

  public final <T> T[] toArray(T[] array) {
    return this.completedEntries.toArray(array);
  }

  /**
   * Matches equals by hashing only the entries.
   */
  public final int hashCode() {
    return this.completedEntries.hashCode();
  }

  /**
   * Linear scan that returns the first index whose entry id equals tourId, or -1 if none does; for
   * ids [a, b, c], "b" gives 1.
   */
  public final int indexOfTourId(String tourId) {
    int size = this.completedEntries.size();
    for (int index = 0; index < size; ++index) {
      BrowseTag entry = (BrowseTag) this.completedEntries.get(index);
      if (entry.getId().equals(tourId)) {
        return index;
      }
    }

    return -1;
  }
}
