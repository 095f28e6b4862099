// Stand-in for the Iterable that Guava's Traverser.depthFirstPostOrder returns (outside code that
// can't be had): each iteration walks the tree afresh from the roots.
package unnamed;

import java.io.File;
import java.util.Iterator;

public final class TraversalIterable implements Iterable<File> {
  private final TreeTraverser traverser;
  private final Iterable<File> roots;

  public TraversalIterable(TreeTraverser traverser, Iterable roots) {
    this.traverser = traverser;
    this.roots = roots;
  }

  @Override
  public Iterator<File> iterator() {
    return traverser.postOrder(roots);
  }
}
