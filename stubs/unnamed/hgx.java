// Stands in for the async HTTP library's stream pump: copies at most max bytes from the stream
// to the response, then reports to the callback (null on success).
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class hgx {
  private hgx() {
  }

  public static void a(InputStream stream, long max, hja response, heh callback) {
    byte[] buffer = new byte[64 * 1024];
    long left = max;
    try {
      while (left > 0) {
        int n = stream.read(buffer, 0, (int) Math.min(buffer.length, left));
        if (n < 0) {
          break;
        }
        response.a(buffer, 0, n);
        left -= n;
      }
    } catch (IOException ex) {
      callback.a(ex);
      return;
    }
    callback.a(null);
  }
}
