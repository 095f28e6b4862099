// Stand-in for protobuf-lite's GeneratedMessageLite (obfuscated name feg), the class most messages
// extend; its implementation is ProtoBase's (see there why that name holds it).
package unnamed;

public abstract class feg extends ProtoBase {
    protected feg() {
    }
}
