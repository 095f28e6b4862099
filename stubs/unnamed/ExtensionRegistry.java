// Stand-in for protobuf's ExtensionRegistry as callers name it: the empty extension registry (fdr).
package unnamed;

public final class ExtensionRegistry extends ExtensionRegistryLite {
    ExtensionRegistry() {
    }

    public static ExtensionRegistry getInstance() {
        return b();
    }

    public static ExtensionRegistry getDefaultRegistry() {
        return b();
    }

    public static ExtensionRegistry getEmptyRegistry() {
        return b();
    }
}
