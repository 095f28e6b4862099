// Stand-in for protobuf-lite's ExtensionRegistryLite under its readable name (the same thing as fdr).
package unnamed;

public class ExtensionRegistryLite extends fdr {
    ExtensionRegistryLite() {
    }
}
