/*
 * Mutable front end for one mesh vertex with five float fields: x, y, z, u and v. Each setter and
 * clearer calls copyOnWrite and forwards to the wrapped Vertex, which records presence in has-bits
 * 1, 2, 4, 8 and 16 in that order. Getters and has-checks read the instance directly.
 */
package com.google.vr.sdk.widgets.video;

import unnamed.GeneratedMessageLite;

public final class SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex$Builder extends GeneratedMessageLite.Builder implements SphericalMetadataOuterClass$StereoMeshConfig$Mesh$VertexOrBuilder {
    SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex$Builder() {
        super(SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex.DEFAULT_INSTANCE);
    }

    /**
     * Sets has-bit 1 along with the value, so setX(0.0f) leaves getX at 0.0 but makes hasX true,
     * which tells an explicit zero apart from an unset field.
     */
    public SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex$Builder setX(float f) {
        copyOnWrite();
        ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) this.instance).setX(f);
        return this;
    }

    /**
     * Reads 0.0 both when x was never set and when it was set to zero; check hasX to tell which.
     */
    public float getX() {
        return ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) this.instance).getX();
    }

    public boolean hasX() {
        return ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) this.instance).hasX();
    }

    /**
     * Resets x to 0.0f and drops has-bit 1; the other four fields keep their values and bits.
     */
    public SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex$Builder clearX() {
        copyOnWrite();
        ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) this.instance).clearX();
        return this;
    }

    /**
     * Follows the same pattern as setX, using has-bit 2.
     */
    public SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex$Builder setY(float f) {
        copyOnWrite();
        ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) this.instance).setY(f);
        return this;
    }

    public float getY() {
        return ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) this.instance).getY();
    }

    public boolean hasY() {
        return ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) this.instance).hasY();
    }

    public SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex$Builder clearY() {
        copyOnWrite();
        ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) this.instance).clearY();
        return this;
    }

    /**
     * Follows the same pattern, using has-bit 4.
     */
    public SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex$Builder setZ(float f) {
        copyOnWrite();
        ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) this.instance).setZ(f);
        return this;
    }

    public float getZ() {
        return ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) this.instance).getZ();
    }

    public boolean hasZ() {
        return ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) this.instance).hasZ();
    }

    public SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex$Builder clearZ() {
        copyOnWrite();
        ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) this.instance).clearZ();
        return this;
    }

    /**
     * Uses has-bit 8; a NaN or infinite value is stored as given, since nothing here checks the
     * float.
     */
    public SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex$Builder setU(float f) {
        copyOnWrite();
        ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) this.instance).setU(f);
        return this;
    }

    public float getU() {
        return ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) this.instance).getU();
    }

    public boolean hasU() {
        return ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) this.instance).hasU();
    }

    public SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex$Builder clearU() {
        copyOnWrite();
        ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) this.instance).clearU();
        return this;
    }

    /**
     * Uses has-bit 16, the last of the five bits in the wrapped Vertex's bitField0_.
     */
    public SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex$Builder setV(float f) {
        copyOnWrite();
        ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) this.instance).setV(f);
        return this;
    }

    public float getV() {
        return ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) this.instance).getV();
    }

    public boolean hasV() {
        return ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) this.instance).hasV();
    }

    /**
     * Clears only bit 16, leaving x, y, z and u untouched.
     */
    public SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex$Builder clearV() {
        copyOnWrite();
        ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) this.instance).clearV();
        return this;
    }
}
