// Stand-in for protobuf-lite's AbstractMessageLite under a second name (the same thing as fcl).
package unnamed;

public abstract class ProtoMessage extends fcl {
    ProtoMessage() {
    }
}
