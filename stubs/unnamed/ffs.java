// Stand-in for protobuf-lite's MessageLiteOrBuilder (obfuscated name ffs).
package unnamed;

public interface ffs {
}
