// Stand-in for protobuf-lite's Internal.EnumLite (obfuscated name fek): an enum with a wire number.
package unnamed;

public interface fek {
    int getNumber();
}
