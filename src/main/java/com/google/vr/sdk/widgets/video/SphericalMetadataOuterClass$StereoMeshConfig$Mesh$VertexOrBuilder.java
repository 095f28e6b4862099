/*
 * Read-only view of a vertex's five floats and their presence flags, implemented by both the
 * Vertex message and its builder.
 */
package com.google.vr.sdk.widgets.video;

import unnamed.MessageLiteOrBuilder;

public interface SphericalMetadataOuterClass$StereoMeshConfig$Mesh$VertexOrBuilder extends MessageLiteOrBuilder {
    float getU();

    float getV();

    float getX();

    float getY();

    float getZ();

    boolean hasU();

    boolean hasV();

    boolean hasX();

    boolean hasY();

    boolean hasZ();
}
