// Stand-in for protobuf-lite's Internal.ListAdapter.Converter (obfuscated name fep), which maps the
// numbers of a repeated enum field to enum values. The callers only hold an instance.
package unnamed;

public interface fep {
}
