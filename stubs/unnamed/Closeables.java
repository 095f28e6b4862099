// Stand-in for Guava's Closeables (outside code that can't be had), under its readable name. The
// work is ejc's.
package unnamed;

import java.io.InputStream;

public final class Closeables extends ejc {
  private Closeables() {}

  public static void closeQuietly(InputStream inputStream) {
    a(inputStream);
  }
}
