// Stand-in for Guava's Files.FileByteSource (outside code that can't be had): a file's bytes;
// withCharset(charset) asCharSource.
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class FileByteSource {
  public final File file;

  public FileByteSource(File file) {
    this.file = Preconditions.checkNotNull(file);
  }

  public InputStream openStream() throws IOException {
    return new FileInputStream(file);
  }

  public CharSource withCharset(Charset charset) {
    return new CharSource(this, charset);
  }
}
