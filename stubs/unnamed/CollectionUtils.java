// Stand-in for Guava's Lists and Sets (outside code that can't be had), under the name callers use:
// newList (newArrayList), newSet (newHashSet, newHashSetWithExpectedSize), copySet (newHashSet of a
// collection) and union (a set holding the elements of both).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CollectionUtils {
  private CollectionUtils() {}

  public static ArrayList newList() {
    return new ArrayList();
  }

  public static HashSet newSet() {
    return new HashSet();
  }

  public static HashSet newSet(int expectedSize) {
    return new HashSet(Math.max(expectedSize * 4 / 3 + 1, 16));
  }

  public static HashSet copySet(Collection elements) {
    return new HashSet(elements);
  }

  public static Set union(Set first, Set second) {
    Set result = new LinkedHashSet(first);
    result.addAll(second);
    return result;
  }
}
