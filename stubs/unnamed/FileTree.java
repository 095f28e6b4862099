// Stand-in for Guava's Files.FILE_TREE (outside code that can't be had): the successors function
// of the file tree, a directory's children (none for a plain file).
package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

public final class FileTree {
  public static final FileTree INSTANCE = new FileTree();

  private FileTree() {}

  public Iterable<File> successors(File file) {
    File[] children = file.listFiles();
    return children == null ? Collections.<File>emptyList() : Arrays.asList(children);
  }
}
