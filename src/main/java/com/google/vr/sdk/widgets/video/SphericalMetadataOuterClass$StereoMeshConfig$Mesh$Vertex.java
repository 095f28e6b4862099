package com.google.vr.sdk.widgets.video;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.DefaultInstanceBasedParser;
import unnamed.ExtensionRegistryLite;
import unnamed.GeneratedMessageLite;
import unnamed.InvalidProtocolBufferException;
import unnamed.MethodToInvoke;
import unnamed.Parser;
import unnamed.fdd;
import unnamed.fdh;

public final class SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex extends GeneratedMessageLite implements SphericalMetadataOuterClass$StereoMeshConfig$Mesh$VertexOrBuilder {
    public static final int U_FIELD_NUMBER = 4;
    public static final int V_FIELD_NUMBER = 5;
    static final SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex DEFAULT_INSTANCE = new SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex();
    private static volatile Parser PARSER;
    public static final int X_FIELD_NUMBER = 1;
    public static final int Y_FIELD_NUMBER = 2;
    public static final int Z_FIELD_NUMBER = 3;
    private int bitField0_;
    private float u_;
    private float v_;
    private float x_;
    private float y_;
    private float z_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex.class, DEFAULT_INSTANCE);
    }

    final void clearU() {
        this.bitField0_ &= -9;
        this.u_ = 0.0f;
    }

    final void clearV() {
        this.bitField0_ &= -17;
        this.v_ = 0.0f;
    }

    final void clearX() {
        this.bitField0_ &= -2;
        this.x_ = 0.0f;
    }

    final void clearY() {
        this.bitField0_ &= -3;
        this.y_ = 0.0f;
    }

    final void clearZ() {
        this.bitField0_ &= -5;
        this.z_ = 0.0f;
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    final void setU(float f) {
        this.bitField0_ |= 8;
        this.u_ = f;
    }

    final void setV(float f) {
        this.bitField0_ |= 16;
        this.v_ = f;
    }

    final void setX(float f) {
        this.bitField0_ |= 1;
        this.x_ = f;
    }

    final void setY(float f) {
        this.bitField0_ |= 2;
        this.y_ = f;
    }

    final void setZ(float f) {
        this.bitField0_ |= 4;
        this.z_ = f;
    }

    private SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex() {
    }

    public float getX() {
        return this.x_;
    }

    public boolean hasX() {
        return (this.bitField0_ & 1) != 0;
    }

    public float getY() {
        return this.y_;
    }

    public boolean hasY() {
        return (this.bitField0_ & 2) != 0;
    }

    public float getZ() {
        return this.z_;
    }

    public boolean hasZ() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getU() {
        return this.u_;
    }

    public boolean hasU() {
        return (this.bitField0_ & 8) != 0;
    }

    public float getV() {
        return this.v_;
    }

    public boolean hasV() {
        return (this.bitField0_ & 16) != 0;
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex$Builder newBuilder() {
        return (SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex$Builder newBuilder(SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex vertex) {
        return (SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex$Builder) DEFAULT_INSTANCE.createBuilder(vertex);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex parseFrom(fdd data) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex parseFrom(fdd data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex parseFrom(fdh input) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex parseFrom(fdh input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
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
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u0001\0\u0002\u0001\u0001\u0003\u0001\u0002\u0004\u0001\u0003\u0005\u0001\u0004", new Object[]{"bitField0_", "x_", "y_", "z_", "u_", "v_"});
        } else if (ordinal == 3) {
            return new SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex();
        } else {
            if (ordinal == 4) {
                return new SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal == 6) {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex.class) {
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
