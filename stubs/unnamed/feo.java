// Stand-in for protobuf-lite's Internal.IntList (obfuscated name feo): the list of a repeated int32
// or enum field.
package unnamed;

public interface feo extends fes {
    void addInt(int value);
}
