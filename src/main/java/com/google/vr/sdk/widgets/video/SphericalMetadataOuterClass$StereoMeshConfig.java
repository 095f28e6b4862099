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

public final class SphericalMetadataOuterClass$StereoMeshConfig extends GeneratedMessageLite implements SphericalMetadataOuterClass$StereoMeshConfigOrBuilder {
    public static final int LEFT_EYE_MESH_FIELD_NUMBER = 1;
    static final SphericalMetadataOuterClass$StereoMeshConfig DEFAULT_INSTANCE = new SphericalMetadataOuterClass$StereoMeshConfig();
    private static volatile Parser PARSER;
    public static final int RIGHT_EYE_MESH_FIELD_NUMBER = 2;
    private int bitField0_;
    private SphericalMetadataOuterClass$StereoMeshConfig$Mesh leftEyeMesh_;
    private SphericalMetadataOuterClass$StereoMeshConfig$Mesh rightEyeMesh_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SphericalMetadataOuterClass$StereoMeshConfig.class, DEFAULT_INSTANCE);
    }

    final void clearLeftEyeMesh() {
        this.leftEyeMesh_ = null;
        this.bitField0_ &= -2;
    }

    final void clearRightEyeMesh() {
        this.rightEyeMesh_ = null;
        this.bitField0_ &= -3;
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    final void setLeftEyeMesh(SphericalMetadataOuterClass$StereoMeshConfig$Mesh mesh) {
        if (mesh != null) {
            this.leftEyeMesh_ = mesh;
            this.bitField0_ |= 1;
            return;
        }
        throw new NullPointerException();
    }

    final void setRightEyeMesh(SphericalMetadataOuterClass$StereoMeshConfig$Mesh mesh) {
        if (mesh != null) {
            this.rightEyeMesh_ = mesh;
            this.bitField0_ |= 2;
            return;
        }
        throw new NullPointerException();
    }

    private SphericalMetadataOuterClass$StereoMeshConfig() {
    }

    public boolean hasLeftEyeMesh() {
        return (this.bitField0_ & 1) != 0;
    }

    public SphericalMetadataOuterClass$StereoMeshConfig$Mesh getLeftEyeMesh() {
        SphericalMetadataOuterClass$StereoMeshConfig$Mesh mesh = this.leftEyeMesh_;
        return mesh == null ? SphericalMetadataOuterClass$StereoMeshConfig$Mesh.getDefaultInstance() : mesh;
    }

    final void mergeLeftEyeMesh(SphericalMetadataOuterClass$StereoMeshConfig$Mesh mesh) {
        if (mesh != null) {
            SphericalMetadataOuterClass$StereoMeshConfig$Mesh current = this.leftEyeMesh_;
            if (current == null || current == SphericalMetadataOuterClass$StereoMeshConfig$Mesh.getDefaultInstance()) {
                this.leftEyeMesh_ = mesh;
            } else {
                this.leftEyeMesh_ = (SphericalMetadataOuterClass$StereoMeshConfig$Mesh) ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Builder) SphericalMetadataOuterClass$StereoMeshConfig$Mesh.newBuilder(this.leftEyeMesh_).mergeFrom(mesh)).buildPartial();
            }
            this.bitField0_ |= 1;
            return;
        }
        throw new NullPointerException();
    }

    public boolean hasRightEyeMesh() {
        return (this.bitField0_ & 2) != 0;
    }

    public SphericalMetadataOuterClass$StereoMeshConfig$Mesh getRightEyeMesh() {
        SphericalMetadataOuterClass$StereoMeshConfig$Mesh mesh = this.rightEyeMesh_;
        return mesh == null ? SphericalMetadataOuterClass$StereoMeshConfig$Mesh.getDefaultInstance() : mesh;
    }

    final void mergeRightEyeMesh(SphericalMetadataOuterClass$StereoMeshConfig$Mesh mesh) {
        if (mesh != null) {
            SphericalMetadataOuterClass$StereoMeshConfig$Mesh current = this.rightEyeMesh_;
            if (current == null || current == SphericalMetadataOuterClass$StereoMeshConfig$Mesh.getDefaultInstance()) {
                this.rightEyeMesh_ = mesh;
            } else {
                this.rightEyeMesh_ = (SphericalMetadataOuterClass$StereoMeshConfig$Mesh) ((SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Builder) SphericalMetadataOuterClass$StereoMeshConfig$Mesh.newBuilder(this.rightEyeMesh_).mergeFrom(mesh)).buildPartial();
            }
            this.bitField0_ |= 2;
            return;
        }
        throw new NullPointerException();
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig$Builder newBuilder() {
        return (SphericalMetadataOuterClass$StereoMeshConfig$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig$Builder newBuilder(SphericalMetadataOuterClass$StereoMeshConfig config) {
        return (SphericalMetadataOuterClass$StereoMeshConfig$Builder) DEFAULT_INSTANCE.createBuilder(config);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig parseFrom(fdd data) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig parseFrom(fdd data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig parseFrom(fdh input) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig parseFrom(fdh input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SphericalMetadataOuterClass$StereoMeshConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$StereoMeshConfig) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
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
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\t\0\u0002\t\u0001", new Object[]{"bitField0_", "leftEyeMesh_", "rightEyeMesh_"});
        } else if (ordinal == 3) {
            return new SphericalMetadataOuterClass$StereoMeshConfig();
        } else {
            if (ordinal == 4) {
                return new SphericalMetadataOuterClass$StereoMeshConfig$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal == 6) {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SphericalMetadataOuterClass$StereoMeshConfig.class) {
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
