// Stand-in for an ASN.1 library's DER BIT STRING (outside code that can't be had): bytes are the
// content after the leading unused-bits byte.
package unnamed;

import java.util.Arrays;

public final class DerBitString extends DerObject {
  public final byte[] bytes;

  public DerBitString(int tag, byte[] content) {
    super(tag, content);
    this.bytes = content.length == 0 ? new byte[0] : Arrays.copyOfRange(content, 1, content.length);
  }
}
