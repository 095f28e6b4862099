package com.google.vr.sdk.widgets.video;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.AbstractMessageLite;
import unnamed.DefaultInstanceBasedParser;
import unnamed.ExtensionRegistryLite;
import unnamed.GeneratedMessageLite;
import unnamed.InvalidProtocolBufferException;
import unnamed.MethodToInvoke;
import unnamed.Parser;
import unnamed.ProtobufList;
import unnamed.fdd;
import unnamed.fdh;

public final class SphericalMetadataOuterClass$StereoMeshConfig$Mesh extends GeneratedMessageLite implements SphericalMetadataOuterClass$StereoMeshConfig$MeshOrBuilder {
    public static final int GEOMETRY_TYPE_FIELD_NUMBER = 2;
    static final SphericalMetadataOuterClass$StereoMeshConfig$Mesh DEFAULT_INSTANCE = new SphericalMetadataOuterClass$StereoMeshConfig$Mesh();
    private static volatile Parser PARSER;
    public static final int VERTICES_FIELD_NUMBER = 1;
    private int bitField0_;
    private int geometryType_;
    private ProtobufList vertices_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(SphericalMetadataOuterClass$StereoMeshConfig$Mesh.class, DEFAULT_INSTANCE);
    }

    final void addAllVertices(Iterable iterable) {
        ensureVerticesIsMutable();
        AbstractMessageLite.addAll(iterable, this.vertices_);
    }

    final void addVertices(SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex vertex) {
        if (vertex != null) {
            ensureVerticesIsMutable();
            this.vertices_.add(vertex);
            return;
        }
        throw new NullPointerException();
    }

    final void addVertices(int i, SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex vertex) {
        if (vertex != null) {
            ensureVerticesIsMutable();
            this.vertices_.add(i, vertex);
            return;
        }
        throw new NullPointerException();
    }

    final void clearVertices() {
        this.vertices_ = emptyProtobufList();
    }

    final void removeVertices(int i) {
        ensureVerticesIsMutable();
        this.vertices_.remove(i);
    }

    final void setGeometryType(SphericalMetadataOuterClass$StereoMeshConfig$Mesh$GeometryType type) {
        this.geometryType_ = type.getNumber();
        this.bitField0_ |= 1;
    }

    final void clearGeometryType() {
        this.bitField0_ &= -2;
        this.geometryType_ = 0;
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig$Mesh getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    final void setVertices(int i, SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex vertex) {
        if (vertex != null) {
            ensureVerticesIsMutable();
            this.vertices_.set(i, vertex);
            return;
        }
        throw new NullPointerException();
    }

    private SphericalMetadataOuterClass$StereoMeshConfig$Mesh() {
    }

    public List getVerticesList() {
        return this.vertices_;
    }

    public List getVerticesOrBuilderList() {
        return this.vertices_;
    }

    public int getVerticesCount() {
        return this.vertices_.size();
    }

    public SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex getVertices(int i) {
        return (SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) this.vertices_.get(i);
    }

    public SphericalMetadataOuterClass$StereoMeshConfig$Mesh$VertexOrBuilder getVerticesOrBuilder(int i) {
        return (SphericalMetadataOuterClass$StereoMeshConfig$Mesh$VertexOrBuilder) this.vertices_.get(i);
    }

    private void ensureVerticesIsMutable() {
        if (!this.vertices_.isModifiable()) {
            this.vertices_ = GeneratedMessageLite.mutableCopy(this.vertices_);
        }
    }

    public boolean hasGeometryType() {
        return (this.bitField0_ & 1) != 0;
    }

    public SphericalMetadataOuterClass$StereoMeshConfig$Mesh$GeometryType getGeometryType() {
        SphericalMetadataOuterClass$StereoMeshConfig$Mesh$GeometryType type = SphericalMetadataOuterClass$StereoMeshConfig$Mesh$GeometryType.forNumber(this.geometryType_);
        return type == null ? SphericalMetadataOuterClass$StereoMeshConfig$Mesh$GeometryType.TRIANGLES : type;
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Builder newBuilder() {
        return (SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Builder newBuilder(SphericalMetadataOuterClass$StereoMeshConfig$Mesh mesh) {
        return (SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Builder) DEFAULT_INSTANCE.createBuilder(mesh);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig$Mesh parseFrom(fdd data) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig$Mesh) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig$Mesh parseFrom(fdd data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig$Mesh) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig$Mesh parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig$Mesh) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig$Mesh parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig$Mesh) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig$Mesh parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig$Mesh) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig$Mesh parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig$Mesh) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig$Mesh parseFrom(fdh input) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig$Mesh) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig$Mesh parseFrom(fdh input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig$Mesh) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig$Mesh parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig$Mesh) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig$Mesh parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig$Mesh) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig$Mesh parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig$Mesh) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig$Mesh parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig$Mesh) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        MethodToInvoke memoizedIsInitialized = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        // The ordinal selects the operation requested by the runtime.
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\f\0", new Object[]{"bitField0_", "vertices_", SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex.class, "geometryType_", SphericalMetadataOuterClass$StereoMeshConfig$Mesh$GeometryType.internalGetVerifier()});
        } else if (ordinal == 3) {
            return new SphericalMetadataOuterClass$StereoMeshConfig$Mesh();
        } else {
            if (ordinal == 4) {
                return new SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal == 6) {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SphericalMetadataOuterClass$StereoMeshConfig$Mesh.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            throw new UnsupportedOperationException();
        }
    }
}
