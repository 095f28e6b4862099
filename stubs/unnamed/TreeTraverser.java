// Stand-in for Guava's Traverser.forTree (outside code that can't be had): walks a tree given by its
// successors function. The two trailing constructor arguments are unused.
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

public final class TreeTraverser {
  private final FileTree tree;

  public TreeTraverser(FileTree tree, Object unused1, Object unused2) {
    this.tree = Preconditions.checkNotNull(tree);
  }

  /** depthFirstPostOrder: children before their parent, the roots in order. */
  public Iterator<File> postOrder(Iterable<File> roots) {
    List<File> order = new ArrayList<File>();
    Deque<Object[]> stack = new ArrayDeque<Object[]>();
    for (File root : roots) {
      stack.push(new Object[] {root, tree.successors(root).iterator()});
      while (!stack.isEmpty()) {
        Object[] top = stack.peek();
        @SuppressWarnings("unchecked")
        Iterator<File> children = (Iterator<File>) top[1];
        if (children.hasNext()) {
          File child = children.next();
          stack.push(new Object[] {child, tree.successors(child).iterator()});
        } else {
          stack.pop();
          order.add((File) top[0]);
        }
      }
    }
    return order.iterator();
  }
}
