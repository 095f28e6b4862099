// Stand-in for protobuf-lite's Internal.EnumLite under its readable name; the same thing as fek.
package unnamed;

public interface EnumLite extends fek {
}
