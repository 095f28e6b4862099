package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Stream helpers. */
public final class StreamUtils {
  private StreamUtils() {}

  /** Reads the stream to its end; the caller closes it. */
  public static byte[] readFully(InputStream input) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    for (int count = input.read(buffer); count >= 0; count = input.read(buffer)) {
      out.write(buffer, 0, count);
    }
    return out.toByteArray();
  }
}
