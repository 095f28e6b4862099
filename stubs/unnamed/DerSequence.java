// Stand-in for an ASN.1 library's DER SEQUENCE (outside code that can't be had): its parsed
// children in order.
package unnamed;

import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public final class DerSequence extends DerObject {
  private final List<DerObject> objects;

  public DerSequence(int tag, byte[] content, List<DerObject> objects) {
    super(tag, content);
    this.objects = objects;
  }

  public Enumeration getObjects() {
    return Collections.enumeration(objects);
  }
}
