/*
 * Value map that turns a wire number into its geometry type via forNumber, so 0 and 1 map to
 * constants and every other number gives null.
 */
package com.google.vr.sdk.widgets.video;

import unnamed.EnumLiteMap;

class SphericalMetadataOuterClass$StereoMeshConfig$Mesh$GeometryType$1 implements EnumLiteMap {
    public SphericalMetadataOuterClass$StereoMeshConfig$Mesh$GeometryType$1() {
    }

    public SphericalMetadataOuterClass$StereoMeshConfig$Mesh$GeometryType findValueByNumber(int i) {
        return SphericalMetadataOuterClass$StereoMeshConfig$Mesh$GeometryType.forNumber(i);
    }
}
