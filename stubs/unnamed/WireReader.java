// Stand-in for protobuf-lite's Reader (outside code that can't be had), under the name callers use:
// reads one field at a time. getTag is the current tag, getFieldNumber moves to the next field and
// returns its number (Integer.MAX_VALUE at the end, or at an end-group tag).
package unnamed;

import java.io.IOException;

public interface WireReader {
  int getTag();

  int getFieldNumber() throws IOException;

  long readInt64() throws IOException;

  long readFixed64() throws IOException;

  int readFixed32() throws IOException;

  fdd readBytes() throws IOException;
}
