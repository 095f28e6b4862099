// Stand-in for protobuf-lite's MessageLiteOrBuilder under its readable name; the same thing as ffs.
package unnamed;

public interface MessageLiteOrBuilder extends ffs {
}
