// Stand-in for an ASN.1 library's DER input stream (outside code that can't be had): readObject()
// reads one tag-length-value, parsing SEQUENCE and SET contents into children and BIT STRINGs.
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class DerInputStream {
  private final InputStream in;

  public DerInputStream(InputStream in) {
    this.in = in;
  }

  /** Reads the next object, or returns null at the end of the stream. */
  public DerObject readObject() throws IOException {
    int tag = in.read();
    if (tag < 0) {
      return null;
    }
    if ((tag & 0x1f) == 0x1f) {
      throw new IOException("high tag numbers are not supported");
    }
    int length = in.read();
    if (length < 0) {
      throw new IOException("truncated DER length");
    }
    if ((length & 0x80) != 0) {
      int count = length & 0x7f;
      if (count == 0 || count > 4) {
        throw new IOException("unsupported DER length");
      }
      length = 0;
      for (int i = 0; i < count; i++) {
        int b = in.read();
        if (b < 0) {
          throw new IOException("truncated DER length");
        }
        length = (length << 8) | b;
      }
    }
    byte[] content = new byte[length];
    int read = 0;
    while (read < length) {
      int n = in.read(content, read, length - read);
      if (n < 0) {
        throw new IOException("truncated DER content");
      }
      read += n;
    }
    if (tag == 0x30 || tag == 0x31) {
      List<DerObject> children = new ArrayList<>();
      DerInputStream inner = new DerInputStream(new ByteArrayInputStream(content));
      for (DerObject child = inner.readObject(); child != null; child = inner.readObject()) {
        children.add(child);
      }
      return new DerSequence(tag, content, children);
    }
    if (tag == 0x03) {
      return new DerBitString(tag, content);
    }
    return new DerObject(tag, content);
  }
}
