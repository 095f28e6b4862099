// Stand-in for protobuf-lite's WireFormat (outside code that can't be had), under the name callers
// use: a tag is the field number shifted left by three, or-ed with the wire type.
package unnamed;

public final class WireTags {
  private WireTags() {}

  public static int getFieldNumber(int tag) {
    return tag >>> 3;
  }

  public static int getWireType(int tag) {
    return tag & 7;
  }

  public static int makeTag(int fieldNumber, int wireType) {
    return (fieldNumber << 3) | wireType;
  }
}
