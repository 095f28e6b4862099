// Stand-in for an ASN.1 library's DER object (outside code that can't be had): a tag and its
// content bytes.
package unnamed;

public class DerObject {
  public final int tag;
  public final byte[] content;

  public DerObject(int tag, byte[] content) {
    this.tag = tag;
    this.content = content;
  }
}
