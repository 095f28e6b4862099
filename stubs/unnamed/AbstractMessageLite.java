// Stand-in for protobuf-lite's AbstractMessageLite under its readable name, which callers use only
// for the static addAll (fcl's).
package unnamed;

public abstract class AbstractMessageLite extends fcl {
    AbstractMessageLite() {
    }
}
