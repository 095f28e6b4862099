// Stand-in for protobuf-lite's Internal.EnumVerifier under its readable name; the same thing as fem.
package unnamed;

public interface EnumVerifier extends fem {
}
