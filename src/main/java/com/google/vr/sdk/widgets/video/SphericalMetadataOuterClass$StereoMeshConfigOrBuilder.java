/*
 * Read-only view of the per-eye meshes, shared by StereoMeshConfig and its builder, whose getters
 * fall back to the Mesh default when a mesh is unset.
 */
package com.google.vr.sdk.widgets.video;

import unnamed.MessageLiteOrBuilder;

public interface SphericalMetadataOuterClass$StereoMeshConfigOrBuilder extends MessageLiteOrBuilder {
    SphericalMetadataOuterClass$StereoMeshConfig$Mesh getLeftEyeMesh();

    SphericalMetadataOuterClass$StereoMeshConfig$Mesh getRightEyeMesh();

    boolean hasLeftEyeMesh();

    boolean hasRightEyeMesh();
}
