// Stand-in for protobuf-lite's Internal.EnumVerifier (obfuscated name fem): tells whether a wire
// number is a known value of a closed (proto2) enum.
package unnamed;

public interface fem {
    boolean isInRange(int number);
}
