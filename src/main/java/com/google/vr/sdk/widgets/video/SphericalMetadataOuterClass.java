/*
 * Holder type for the metadata messages; it cannot be instantiated, and registerAllExtensions adds
 * nothing.
 */
package com.google.vr.sdk.widgets.video;

import unnamed.ExtensionRegistryLite;

public final class SphericalMetadataOuterClass {
    private SphericalMetadataOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }
}
