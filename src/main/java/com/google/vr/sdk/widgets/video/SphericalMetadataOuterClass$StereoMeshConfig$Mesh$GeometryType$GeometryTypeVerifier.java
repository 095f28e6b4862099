/*
 * Singleton range check handed to the Mesh schema for geometryType_: isInRange is true exactly
 * when forNumber knows the number, so 0 and 1 pass and 2 fails.
 */
package com.google.vr.sdk.widgets.video;

import unnamed.EnumVerifier;

final class SphericalMetadataOuterClass$StereoMeshConfig$Mesh$GeometryType$GeometryTypeVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new SphericalMetadataOuterClass$StereoMeshConfig$Mesh$GeometryType$GeometryTypeVerifier();

    private SphericalMetadataOuterClass$StereoMeshConfig$Mesh$GeometryType$GeometryTypeVerifier() {
    }

    public boolean isInRange(int i) {
        return SphericalMetadataOuterClass$StereoMeshConfig$Mesh$GeometryType.forNumber(i) != null;
    }
}
