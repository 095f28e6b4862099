// Stand-in for Guava's Files (outside code that can't be had), under the name callers use:
// source(file) asByteSource and asCharSource(file, charset).
package unnamed;

import java.io.File;
import java.nio.charset.Charset;

public final class FileIo {
  private FileIo() {}

  public static FileByteSource source(File file) {
    return new FileByteSource(file);
  }

  public static CharSource asCharSource(File file, Charset charset) {
    return source(file).withCharset(charset);
  }
}
