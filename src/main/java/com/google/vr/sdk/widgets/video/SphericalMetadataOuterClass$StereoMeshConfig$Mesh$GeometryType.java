/*
 * Lists the two mesh geometry types, TRIANGLES at wire number 0 and TRIANGLE_STRIP at 1. forNumber
 * maps numbers back to constants and backs the value map and verifier.
 */
package com.google.vr.sdk.widgets.video;

import unnamed.EnumLite;
import unnamed.EnumLiteMap;
import unnamed.EnumVerifier;

public enum SphericalMetadataOuterClass$StereoMeshConfig$Mesh$GeometryType implements EnumLite {
    TRIANGLES(0),
    TRIANGLE_STRIP(1);
    
    public static final int TRIANGLES_VALUE = 0;
    public static final int TRIANGLE_STRIP_VALUE = 1;
    private static final EnumLiteMap internalValueMap = new SphericalMetadataOuterClass$StereoMeshConfig$Mesh$GeometryType$1();
    private final int value;

    /**
     * Any number other than 0 or 1 gives null, for example forNumber(2); Mesh.getGeometryType then
     * falls back to TRIANGLES.
     */
    public static SphericalMetadataOuterClass$StereoMeshConfig$Mesh$GeometryType forNumber(int i) {
        if (i == 0) {
            return TRIANGLES;
        }
        if (i != 1) {
            return null;
        }
        return TRIANGLE_STRIP;
    }

    public static EnumLiteMap internalGetValueMap() {
        return internalValueMap;
    }

    public static EnumVerifier internalGetVerifier() {
        return SphericalMetadataOuterClass$StereoMeshConfig$Mesh$GeometryType$GeometryTypeVerifier.INSTANCE;
    }

    private SphericalMetadataOuterClass$StereoMeshConfig$Mesh$GeometryType(int i) {
        this.value = i;
    }

    public final int getNumber() {
        return this.value;
    }

    /**
     * Prints the number, so TRIANGLE_STRIP shows as 1.
     */
    public final String toString() {
        return Integer.toString(getNumber());
    }
}
