// Stand-in for Guava's CharSource (outside code that can't be had), as a byte source read with a
// charset: read() gives the whole text.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class CharSource {
  private final FileByteSource bytes;
  private final Charset charset;

  public CharSource(FileByteSource bytes, Charset charset) {
    this.bytes = Preconditions.checkNotNull(bytes);
    this.charset = Preconditions.checkNotNull(charset);
  }

  public String read() throws IOException {
    try (InputStream in = bytes.openStream()) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      for (int count = in.read(buffer); count != -1; count = in.read(buffer)) {
        out.write(buffer, 0, count);
      }
      return new String(out.toByteArray(), charset);
    }
  }
}
