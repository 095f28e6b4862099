// Stand-in for protobuf-lite's ExtensionRegistryLite (obfuscated name fdr). No message here has
// extensions, so the registry is always the empty one.
package unnamed;

public class fdr {
    private static final ExtensionRegistry EMPTY = new ExtensionRegistry();

    fdr() {
    }

    /** The empty registry. */
    public static ExtensionRegistry b() {
        return EMPTY;
    }
}
