package unnamed;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

/** DEFAULT writes a pano zip through a buffer. */
public final class StreamEncoders {
  public static final StreamEncoders DEFAULT = new StreamEncoders();

  private StreamEncoders() {}

  public final OutputStream encode(OutputStream out) {
    return new BufferedOutputStream(out, 64 * 1024);
  }
}
