package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Digests (SHA-256) the files of a scene directory that no filter matches (the filters name the
 * files left out, e.g. pano zips), in name order, so a send can be signed over them.
 */
public final class RequestSigner {
  public final List<ObjectFilter> filters = new ArrayList<>();
  private final File directory;
  private final Map<String, eia> digests = new LinkedHashMap<>();

  public RequestSigner(String path) {
    this.directory = new File(path);
  }

  /** Reads and digests the files not filtered out; a missing directory gives no digests. */
  public final void compute() throws IOException {
    digests.clear();
    File[] files = directory.isDirectory() ? directory.listFiles() : new File[0];
    if (files == null) {
      throw new IOException("Cannot list " + directory);
    }
    Arrays.sort(files);
    for (File file : files) {
      if (!file.isFile() || excludes(file)) {
        continue;
      }
      digests.put(file.getName(), eie.b().a(Files.readAllBytes(file.toPath())));
    }
  }

  private boolean excludes(File file) {
    for (ObjectFilter filter : filters) {
      if (filter.accept(file)) {
        return true;
      }
    }
    return false;
  }

  /** File name to digest, in name order. */
  public final Map<String, eia> getDigests() {
    return digests;
  }
}
