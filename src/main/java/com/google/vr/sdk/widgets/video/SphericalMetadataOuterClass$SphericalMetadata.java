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

public final class SphericalMetadataOuterClass$SphericalMetadata extends GeneratedMessageLite implements SphericalMetadataOuterClass$SphericalMetadataOrBuilder {
    public static final int FRAME_LAYOUT_MODE_FIELD_NUMBER = 4;
    public static final int INITIAL_VIEW_HEADING_DEGREES_FIELD_NUMBER = 1;
    public static final int INITIAL_VIEW_PITCH_DEGREES_FIELD_NUMBER = 2;
    public static final int INITIAL_VIEW_ROLL_DEGREES_FIELD_NUMBER = 3;
    public static final int MESH_FIELD_NUMBER = 5;
    static final SphericalMetadataOuterClass$SphericalMetadata DEFAULT_INSTANCE = new SphericalMetadataOuterClass$SphericalMetadata();
    private static volatile Parser PARSER;
    private int bitField0_;
    private int frameLayoutMode_ = 1;
    private int initialViewHeadingDegrees_;
    private int initialViewPitchDegrees_;
    private int initialViewRollDegrees_;
    private SphericalMetadataOuterClass$StereoMeshConfig mesh_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SphericalMetadataOuterClass$SphericalMetadata.class, DEFAULT_INSTANCE);
    }

    final void clearFrameLayoutMode() {
        this.bitField0_ &= -9;
        this.frameLayoutMode_ = 1;
    }

    final void clearInitialViewHeadingDegrees() {
        this.bitField0_ &= -2;
        this.initialViewHeadingDegrees_ = 0;
    }

    final void clearInitialViewPitchDegrees() {
        this.bitField0_ &= -3;
        this.initialViewPitchDegrees_ = 0;
    }

    final void clearInitialViewRollDegrees() {
        this.bitField0_ &= -5;
        this.initialViewRollDegrees_ = 0;
    }

    final void clearMesh() {
        this.mesh_ = null;
        this.bitField0_ &= -17;
    }

    public static SphericalMetadataOuterClass$SphericalMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    final void setInitialViewHeadingDegrees(int i) {
        this.bitField0_ |= 1;
        this.initialViewHeadingDegrees_ = i;
    }

    final void setInitialViewPitchDegrees(int i) {
        this.bitField0_ |= 2;
        this.initialViewPitchDegrees_ = i;
    }

    final void setInitialViewRollDegrees(int i) {
        this.bitField0_ |= 4;
        this.initialViewRollDegrees_ = i;
    }

    private SphericalMetadataOuterClass$SphericalMetadata() {
    }

    public int getInitialViewHeadingDegrees() {
        return this.initialViewHeadingDegrees_;
    }

    public boolean hasInitialViewHeadingDegrees() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getInitialViewPitchDegrees() {
        return this.initialViewPitchDegrees_;
    }

    public boolean hasInitialViewPitchDegrees() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getInitialViewRollDegrees() {
        return this.initialViewRollDegrees_;
    }

    public boolean hasInitialViewRollDegrees() {
        return (this.bitField0_ & 4) != 0;
    }

    final void setFrameLayoutMode(SphericalMetadataOuterClass$SphericalMetadata$FrameLayoutMode mode) {
        this.frameLayoutMode_ = mode.getNumber();
        this.bitField0_ |= 8;
    }

    public SphericalMetadataOuterClass$SphericalMetadata$FrameLayoutMode getFrameLayoutMode() {
        SphericalMetadataOuterClass$SphericalMetadata$FrameLayoutMode mode = SphericalMetadataOuterClass$SphericalMetadata$FrameLayoutMode.forNumber(this.frameLayoutMode_);
        return mode == null ? SphericalMetadataOuterClass$SphericalMetadata$FrameLayoutMode.STEREO_FRAME_LAYOUT_MONO : mode;
    }

    public boolean hasFrameLayoutMode() {
        return (this.bitField0_ & 8) != 0;
    }

    public SphericalMetadataOuterClass$StereoMeshConfig getMesh() {
        SphericalMetadataOuterClass$StereoMeshConfig mesh = this.mesh_;
        return mesh == null ? SphericalMetadataOuterClass$StereoMeshConfig.getDefaultInstance() : mesh;
    }

    public boolean hasMesh() {
        return (this.bitField0_ & 16) != 0;
    }

    final void setMesh(SphericalMetadataOuterClass$StereoMeshConfig config) {
        if (config != null) {
            this.mesh_ = config;
            this.bitField0_ |= 16;
            return;
        }
        throw new NullPointerException();
    }

    final void mergeMesh(SphericalMetadataOuterClass$StereoMeshConfig config) {
        if (config != null) {
            SphericalMetadataOuterClass$StereoMeshConfig current = this.mesh_;
            if (current == null || current == SphericalMetadataOuterClass$StereoMeshConfig.getDefaultInstance()) {
                this.mesh_ = config;
            } else {
                this.mesh_ = (SphericalMetadataOuterClass$StereoMeshConfig) ((SphericalMetadataOuterClass$StereoMeshConfig$Builder) SphericalMetadataOuterClass$StereoMeshConfig.newBuilder(this.mesh_).mergeFrom(config)).buildPartial();
            }
            this.bitField0_ |= 16;
            return;
        }
        throw new NullPointerException();
    }

    public static SphericalMetadataOuterClass$SphericalMetadata$Builder newBuilder() {
        return (SphericalMetadataOuterClass$SphericalMetadata$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SphericalMetadataOuterClass$SphericalMetadata$Builder newBuilder(SphericalMetadataOuterClass$SphericalMetadata metadata) {
        return (SphericalMetadataOuterClass$SphericalMetadata$Builder) DEFAULT_INSTANCE.createBuilder(metadata);
    }

    public static SphericalMetadataOuterClass$SphericalMetadata parseFrom(fdd data) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$SphericalMetadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SphericalMetadataOuterClass$SphericalMetadata parseFrom(fdd data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$SphericalMetadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SphericalMetadataOuterClass$SphericalMetadata parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$SphericalMetadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static SphericalMetadataOuterClass$SphericalMetadata parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$SphericalMetadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static SphericalMetadataOuterClass$SphericalMetadata parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$SphericalMetadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SphericalMetadataOuterClass$SphericalMetadata parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$SphericalMetadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SphericalMetadataOuterClass$SphericalMetadata parseFrom(fdh input) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$SphericalMetadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SphericalMetadataOuterClass$SphericalMetadata parseFrom(fdh input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$SphericalMetadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SphericalMetadataOuterClass$SphericalMetadata parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$SphericalMetadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SphericalMetadataOuterClass$SphericalMetadata parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$SphericalMetadata) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static SphericalMetadataOuterClass$SphericalMetadata parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$SphericalMetadata) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SphericalMetadataOuterClass$SphericalMetadata parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SphericalMetadataOuterClass$SphericalMetadata) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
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
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u0004\0\u0002\u0004\u0001\u0003\u0004\u0002\u0004\f\u0003\u0005\t\u0004", new Object[]{"bitField0_", "initialViewHeadingDegrees_", "initialViewPitchDegrees_", "initialViewRollDegrees_", "frameLayoutMode_", SphericalMetadataOuterClass$SphericalMetadata$FrameLayoutMode.internalGetVerifier(), "mesh_"});
        }
        if (ordinal == 3) {
            return new SphericalMetadataOuterClass$SphericalMetadata();
        }
        if (ordinal == 4) {
            return new SphericalMetadataOuterClass$SphericalMetadata$Builder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal == 6) {
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (SphericalMetadataOuterClass$SphericalMetadata.class) {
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
