// Stands in for the async HTTP library's stream pump (hgx) under its de-obfuscated name: the
// whole stream to the response.
package unnamed;

import java.io.InputStream;

public final class StreamPump {
  private StreamPump() {
  }

  public static void pump(InputStream stream, ServerResponse response, CompletionCallback callback) {
    try {
      hgx.a(stream, Long.MAX_VALUE, response, callback);
    } finally {
      try {
        stream.close();
      } catch (java.io.IOException ignored) {
      }
    }
  }
}
