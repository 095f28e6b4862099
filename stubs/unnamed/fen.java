// Stand-in for protobuf-lite's Internal.FloatList (obfuscated name fen): the list of a repeated
// float field.
package unnamed;

public interface fen extends fes {
    void addFloat(float value);
}
