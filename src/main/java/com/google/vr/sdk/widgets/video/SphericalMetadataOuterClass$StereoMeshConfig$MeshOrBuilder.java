/*
 * Read-only view of a mesh's vertex list and geometry type, shared by Mesh and its builder; only
 * the geometry type has a presence check.
 */
package com.google.vr.sdk.widgets.video;

import java.util.List;

import unnamed.MessageLiteOrBuilder;

public interface SphericalMetadataOuterClass$StereoMeshConfig$MeshOrBuilder extends MessageLiteOrBuilder {
    SphericalMetadataOuterClass$StereoMeshConfig$Mesh$GeometryType getGeometryType();

    SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex getVertices(int i);

    int getVerticesCount();

    List getVerticesList();

    boolean hasGeometryType();
}
