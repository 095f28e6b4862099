// Stand-in for protobuf-lite's Internal.ProtobufList under its readable name (the same thing as fes).
package unnamed;

public interface ProtobufList extends fes {
}
