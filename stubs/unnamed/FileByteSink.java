// Stand-in for Guava's Files.FileByteSink (outside code that can't be had): a file and its write
// modes (APPEND appends, otherwise the file is overwritten).
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileByteSink extends ByteOutput {
  public final File file;
  public final ImmutableSet<WriteMode> modes;

  public FileByteSink(File file, WriteMode... modes) {
    this.file = Preconditions.checkNotNull(file);
    this.modes = ImmutableSet.copyOf(modes);
  }

  @Override
  public OutputStream openStream() throws IOException {
    return new FileOutputStream(file, modes.contains(WriteMode.APPEND));
  }
}
