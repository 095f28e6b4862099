/*
 * Immutable string list built as a chain of nodes. Each node stores its parent list, its last
 * element and its size, so extending a list shares every earlier node. get walks up the parent
 * links, costing up to size steps. EMPTY, with size 0 and no parent, is the root of every chain.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class PathList extends AbstractList<String> {
  private final PathList parent;
  public final String tail;
  public final int size;
  public static final PathList EMPTY = new PathList(null, null, 0);

  public PathList(PathList parent, String tail, int size) {
    this.parent = parent;
    this.tail = tail;
    this.size = size;
  }

  @Override
  public final String get(int index) {
    // For the chain EMPTY, then ("a", 1), then ("b", 2), get(0) on the last node moves to its
    // parent, which returns its tail "a".
    int size = this.size;
    if (index >= 0 && index < size) {
      if (index != size - 1) {
        PathList parent = this.parent;
        Preconditions.checkNotNull(parent);
        return parent.get(index);
      } else {
        return this.tail;
      }
    } else {
      throw new IndexOutOfBoundsException();
    }
  }

  @Override
  public final int size() {
    return this.size;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other != null && other instanceof List) {
      if (other instanceof PathList) {
        PathList otherList = (PathList) other;
        if (this.size != otherList.size) {
          return false;
        } else {
          // Two PathLists compare size, then tail, then parents recursively; any other List falls
          // back to AbstractList's element-by-element comparison.
          if (this.tail != null ? !this.tail.equals(otherList.tail) : otherList.tail != null) {
            return false;
          }
          return this.parent != null ? this.parent.equals(otherList.parent) : otherList.parent == null;
        }
      } else {
        return super.equals(other);
      }
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // parentHash * 31 + tail hash, starting from 1 for the empty list, is the List.hashCode
    // formula, so hashes stay consistent with equals against other lists.
    if (this.size != 0) {
      int parentHash = this.parent.hashCode();
      String tail = this.tail;
      return parentHash * 31 + tail.hashCode();
    } else {
      return 1;
    }
  }
}
