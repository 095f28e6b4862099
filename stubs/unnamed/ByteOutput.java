// Stand-in for Guava's ByteSink (outside code that can't be had), under the name callers use: a
// destination that opens an output stream.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public abstract class ByteOutput {
  protected ByteOutput() {}

  public abstract OutputStream openStream() throws IOException;
}
