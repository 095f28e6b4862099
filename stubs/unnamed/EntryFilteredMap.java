// Stand-in for Guava's Maps.filterEntries view (outside code that can't be had): a live view of the
// map holding only the entries the predicate accepts.
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EntryFilteredMap extends AbstractMap {
  private final Map unfiltered;
  private final ebc predicate;

  public EntryFilteredMap(Map unfiltered, ebc predicate) {
    this.unfiltered = unfiltered;
    this.predicate = predicate;
  }

  @Override
  public Set entrySet() {
    return new AbstractSet() {
      @Override
      public Iterator iterator() {
        List kept = new ArrayList();
        for (Object entry : unfiltered.entrySet()) {
          if (predicate.a(entry)) {
            kept.add(entry);
          }
        }
        return kept.iterator();
      }

      @Override
      public int size() {
        int size = 0;
        for (Object entry : unfiltered.entrySet()) {
          if (predicate.a(entry)) {
            size++;
          }
        }
        return size;
      }
    };
  }
}
