// Stand-in for the support library's FileProvider.SimplePathStrategy (obfuscated as if_): the
// provider's authority (a) and its named roots (b), which turn files into content URIs and back.
package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class if_ {
  /** The authority. */
  public final String a;
  /** The roots, by name. */
  public final HashMap<String, File> b = new HashMap<>();

  public if_(String authority) {
    this.a = authority;
  }

  public void addRoot(String name, File root) {
    try {
      b.put(name, root.getCanonicalFile());
    } catch (IOException e) {
      throw new IllegalArgumentException("Failed to resolve canonical path for " + root, e);
    }
  }

  /** The file a content URI names, which must lie under its root. */
  public File getFileForUri(Uri uri) {
    String path = uri.getEncodedPath();
    int splitIndex = path.indexOf('/', 1);
    String tag = Uri.decode(path.substring(1, splitIndex));
    path = Uri.decode(path.substring(splitIndex + 1));
    File root = b.get(tag);
    if (root == null) {
      throw new IllegalArgumentException("Unable to find configured root for " + uri);
    }
    File file = new File(root, path);
    try {
      file = file.getCanonicalFile();
    } catch (IOException e) {
      throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
    }
    if (!file.getPath().startsWith(root.getPath())) {
      throw new SecurityException("Resolved path jumped beyond configured root");
    }
    return file;
  }

  /** The content URI of a file under the longest root that holds it. */
  public Uri getUriForFile(File file) {
    String path;
    try {
      path = file.getCanonicalPath();
    } catch (IOException e) {
      throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
    }
    Map.Entry<String, File> best = null;
    for (Map.Entry<String, File> root : b.entrySet()) {
      String rootPath = root.getValue().getPath();
      if (path.startsWith(rootPath)
          && (best == null || rootPath.length() > best.getValue().getPath().length())) {
        best = root;
      }
    }
    if (best == null) {
      throw new IllegalArgumentException("Failed to find configured root that contains " + path);
    }
    String rootPath = best.getValue().getPath();
    path = rootPath.endsWith("/") ? path.substring(rootPath.length())
        : path.substring(rootPath.length() + 1);
    return new Uri.Builder().scheme("content").authority(a)
        .encodedPath(Uri.encode(best.getKey()) + '/' + Uri.encode(path, "/")).build();
  }
}
