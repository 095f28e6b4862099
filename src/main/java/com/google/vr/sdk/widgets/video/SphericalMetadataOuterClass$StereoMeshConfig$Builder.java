/*
 * Mutable front end for the stereo mesh configuration, which holds one optional mesh per eye.
 * Every mutator calls copyOnWrite and then forwards to the wrapped message, which tracks the left
 * mesh with has-bit 1 and the right mesh with has-bit 2. Getters read the instance directly and
 * return the Mesh default instance, never null, for an unset eye.
 */
package com.google.vr.sdk.widgets.video;

import unnamed.GeneratedMessageLite;

public final class SphericalMetadataOuterClass$StereoMeshConfig$Builder extends GeneratedMessageLite.Builder implements SphericalMetadataOuterClass$StereoMeshConfigOrBuilder {
    SphericalMetadataOuterClass$StereoMeshConfig$Builder() {
        super(SphericalMetadataOuterClass$StereoMeshConfig.DEFAULT_INSTANCE);
    }

    public SphericalMetadataOuterClass$StereoMeshConfig$Mesh getLeftEyeMesh() {
        return ((SphericalMetadataOuterClass$StereoMeshConfig) this.instance).getLeftEyeMesh();
    }

    public boolean hasLeftEyeMesh() {
        return ((SphericalMetadataOuterClass$StereoMeshConfig) this.instance).hasLeftEyeMesh();
    }

    /**
     * A null mesh throws NullPointerException in the message's setter; otherwise the mesh is
     * stored and has-bit 1 is set.
     */
    public SphericalMetadataOuterClass$StereoMeshConfig$Builder setLeftEyeMesh(SphericalMetadataOuterClass$StereoMeshConfig$Mesh mesh) {
        copyOnWrite();
        ((SphericalMetadataOuterClass$StereoMeshConfig) this.instance).setLeftEyeMesh(mesh);
        return this;
    }

    /**
     * Builds the nested builder first, then stores the result the same way the plain setter does.
     */
    public SphericalMetadataOuterClass$StereoMeshConfig$Builder setLeftEyeMesh(SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Builder builder) {
        copyOnWrite();
        ((SphericalMetadataOuterClass$StereoMeshConfig) this.instance).setLeftEyeMesh((SphericalMetadataOuterClass$StereoMeshConfig$Mesh) builder.build());
        return this;
    }

    /**
     * Stores the mesh directly when the left slot is empty or holds the Mesh default instance;
     * otherwise merges the given mesh into the held one through a Mesh builder and buildPartial. A
     * null mesh throws NullPointerException.
     */
    public SphericalMetadataOuterClass$StereoMeshConfig$Builder mergeLeftEyeMesh(SphericalMetadataOuterClass$StereoMeshConfig$Mesh mesh) {
        copyOnWrite();
        ((SphericalMetadataOuterClass$StereoMeshConfig) this.instance).mergeLeftEyeMesh(mesh);
        return this;
    }

    /**
     * Nulls the left mesh and drops has-bit 1, so getLeftEyeMesh falls back to the default
     * instance.
     */
    public SphericalMetadataOuterClass$StereoMeshConfig$Builder clearLeftEyeMesh() {
        copyOnWrite();
        ((SphericalMetadataOuterClass$StereoMeshConfig) this.instance).clearLeftEyeMesh();
        return this;
    }

    public SphericalMetadataOuterClass$StereoMeshConfig$Mesh getRightEyeMesh() {
        return ((SphericalMetadataOuterClass$StereoMeshConfig) this.instance).getRightEyeMesh();
    }

    public boolean hasRightEyeMesh() {
        return ((SphericalMetadataOuterClass$StereoMeshConfig) this.instance).hasRightEyeMesh();
    }

    public SphericalMetadataOuterClass$StereoMeshConfig$Builder setRightEyeMesh(SphericalMetadataOuterClass$StereoMeshConfig$Mesh mesh) {
        copyOnWrite();
        ((SphericalMetadataOuterClass$StereoMeshConfig) this.instance).setRightEyeMesh(mesh);
        return this;
    }

    public SphericalMetadataOuterClass$StereoMeshConfig$Builder setRightEyeMesh(SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Builder builder) {
        copyOnWrite();
        ((SphericalMetadataOuterClass$StereoMeshConfig) this.instance).setRightEyeMesh((SphericalMetadataOuterClass$StereoMeshConfig$Mesh) builder.build());
        return this;
    }

    /**
     * Follows the same rules as mergeLeftEyeMesh, applied to the right slot and has-bit 2.
     */
    public SphericalMetadataOuterClass$StereoMeshConfig$Builder mergeRightEyeMesh(SphericalMetadataOuterClass$StereoMeshConfig$Mesh mesh) {
        copyOnWrite();
        ((SphericalMetadataOuterClass$StereoMeshConfig) this.instance).mergeRightEyeMesh(mesh);
        return this;
    }

    public SphericalMetadataOuterClass$StereoMeshConfig$Builder clearRightEyeMesh() {
        copyOnWrite();
        ((SphericalMetadataOuterClass$StereoMeshConfig) this.instance).clearRightEyeMesh();
        return this;
    }
}
