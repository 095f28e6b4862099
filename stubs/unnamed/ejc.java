// Stand-in for Guava's Closeables (outside code that can't be had), under the obfuscated name:
// a(in) closeQuietly. Closeables, the readable name, extends this class.
package unnamed;

import android.util.Log;
import java.io.IOException;
import java.io.InputStream;

public class ejc {
  ejc() {}

  /** closeQuietly: closes the stream if not null; an IOException is logged, not thrown. */
  public static void a(InputStream inputStream) {
    if (inputStream == null) {
      return;
    }
    try {
      inputStream.close();
    } catch (IOException e) {
      Log.w("Closeables", "IOException thrown while closing Closeable.", e);
    }
  }
}
