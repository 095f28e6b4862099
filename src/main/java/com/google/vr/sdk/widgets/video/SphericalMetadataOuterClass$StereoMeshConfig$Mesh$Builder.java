/*
 * Mutable front end for one eye's mesh: an ordered list of vertices plus a geometry type. Each
 * mutator calls copyOnWrite and then forwards to the wrapped Mesh, whose list edits go through
 * ensureVerticesIsMutable, so an unmodifiable list is copied before it changes. Only the geometry
 * type has a has-bit; the vertex list has no presence flag and is simply empty when unset.
 */
package com.google.vr.sdk.widgets.video;

import java.util.Collections;
import java.util.List;

import unnamed.GeneratedMessageLite;

public final class SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Builder extends GeneratedMessageLite.Builder implements SphericalMetadataOuterClass$StereoMeshConfig$MeshOrBuilder {
    SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Builder() {
        super(SphericalMetadataOuterClass$StereoMeshConfig$Mesh.DEFAULT_INSTANCE);
    }

    /**
     * The message hands back its live list, so wrapping it as unmodifiable stops callers from
     * editing builder state in a way that bypasses copyOnWrite.
     */
    public List getVerticesList() {
        return Collections.unmodifiableList(((SphericalMetadataOuterClass$StereoMeshConfig$Mesh) this.instance).getVerticesList());
    }

    public int getVerticesCount() {
        return ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh) this.instance).getVerticesCount();
    }

    public SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex getVertices(int i) {
        return ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh) this.instance).getVertices(i);
    }

    /**
     * Replaces the vertex at an index that must already exist; a null vertex throws
     * NullPointerException.
     */
    public SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Builder setVertices(int i, SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex vertex) {
        copyOnWrite();
        ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh) this.instance).setVertices(i, vertex);
        return this;
    }

    public SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Builder setVertices(int i, SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex$Builder builder) {
        copyOnWrite();
        ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh) this.instance).setVertices(i, (SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) builder.build());
        return this;
    }

    /**
     * Appends at the end, while the indexed overload inserts at position i and shifts later
     * vertices up; both reject null with NullPointerException.
     */
    public SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Builder addVertices(SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex vertex) {
        copyOnWrite();
        ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh) this.instance).addVertices(vertex);
        return this;
    }

    public SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Builder addVertices(int i, SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex vertex) {
        copyOnWrite();
        ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh) this.instance).addVertices(i, vertex);
        return this;
    }

    public SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Builder addVertices(SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex$Builder builder) {
        copyOnWrite();
        ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh) this.instance).addVertices((SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) builder.build());
        return this;
    }

    public SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Builder addVertices(int i, SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex$Builder builder) {
        copyOnWrite();
        ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh) this.instance).addVertices(i, (SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) builder.build());
        return this;
    }

    /**
     * Hands the iterable to AbstractMessageLite.addAll once the list has been made mutable.
     */
    public SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Builder addAllVertices(Iterable iterable) {
        copyOnWrite();
        ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh) this.instance).addAllVertices(iterable);
        return this;
    }

    /**
     * Removes the vertex at index i and shifts later ones down, so removing index 0 from three
     * vertices leaves the old 1 and 2 at 0 and 1.
     */
    public SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Builder removeVertices(int i) {
        copyOnWrite();
        ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh) this.instance).removeVertices(i);
        return this;
    }

    /**
     * Swaps in the shared empty list instead of clearing in place, so a later add copies it first.
     */
    public SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Builder clearVertices() {
        copyOnWrite();
        ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh) this.instance).clearVertices();
        return this;
    }

    /**
     * Returns TRIANGLES when the stored number is neither 0 nor 1, because forNumber yields null
     * for such a number.
     */
    public SphericalMetadataOuterClass$StereoMeshConfig$Mesh$GeometryType getGeometryType() {
        return ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh) this.instance).getGeometryType();
    }

    public boolean hasGeometryType() {
        return ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh) this.instance).hasGeometryType();
    }

    /**
     * Stores the type's number and sets has-bit 1; a null type throws NullPointerException when
     * getNumber is called on it.
     */
    public SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Builder setGeometryType(SphericalMetadataOuterClass$StereoMeshConfig$Mesh$GeometryType type) {
        copyOnWrite();
        ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh) this.instance).setGeometryType(type);
        return this;
    }

    /**
     * Resets the number to 0, which reads back as TRIANGLES, and drops the has-bit.
     */
    public SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Builder clearGeometryType() {
        copyOnWrite();
        ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh) this.instance).clearGeometryType();
        return this;
    }
}
