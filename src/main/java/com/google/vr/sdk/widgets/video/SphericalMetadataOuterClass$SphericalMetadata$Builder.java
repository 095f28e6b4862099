/*
 * Mutable front end for the spherical video metadata message. Each setter, clearer and merger
 * calls copyOnWrite and then forwards to the matching package-private method of the wrapped
 * message, while getters and has-checks read that instance directly. The message keeps one has-bit
 * per field (heading 1, pitch 2, roll 4, layout 8, mesh 16), so setting a field to its default
 * value still marks it present. Mutators return this so calls can be chained.
 */
package com.google.vr.sdk.widgets.video;

import unnamed.GeneratedMessageLite;

public final class SphericalMetadataOuterClass$SphericalMetadata$Builder extends GeneratedMessageLite.Builder implements SphericalMetadataOuterClass$SphericalMetadataOrBuilder {
    /**
     * Seeds the builder from the shared default instance, so an untouched builder reads every
     * field as unset.
     */
    SphericalMetadataOuterClass$SphericalMetadata$Builder() {
        super(SphericalMetadataOuterClass$SphericalMetadata.DEFAULT_INSTANCE);
    }

    public SphericalMetadataOuterClass$SphericalMetadata$Builder setInitialViewHeadingDegrees(int i) {
        // Copying before the write keeps a message already returned by build from changing under
        // whoever holds it.
        copyOnWrite();
        ((SphericalMetadataOuterClass$SphericalMetadata) this.instance).setInitialViewHeadingDegrees(i);
        return this;
    }

    public int getInitialViewHeadingDegrees() {
        return ((SphericalMetadataOuterClass$SphericalMetadata) this.instance).getInitialViewHeadingDegrees();
    }

    public boolean hasInitialViewHeadingDegrees() {
        return ((SphericalMetadataOuterClass$SphericalMetadata) this.instance).hasInitialViewHeadingDegrees();
    }

    /**
     * Drops has-bit 1 and resets the heading to 0, so the has-check turns false while the getter
     * still gives 0.
     */
    public SphericalMetadataOuterClass$SphericalMetadata$Builder clearInitialViewHeadingDegrees() {
        copyOnWrite();
        ((SphericalMetadataOuterClass$SphericalMetadata) this.instance).clearInitialViewHeadingDegrees();
        return this;
    }

    public SphericalMetadataOuterClass$SphericalMetadata$Builder setInitialViewPitchDegrees(int i) {
        copyOnWrite();
        ((SphericalMetadataOuterClass$SphericalMetadata) this.instance).setInitialViewPitchDegrees(i);
        return this;
    }

    public int getInitialViewPitchDegrees() {
        return ((SphericalMetadataOuterClass$SphericalMetadata) this.instance).getInitialViewPitchDegrees();
    }

    public boolean hasInitialViewPitchDegrees() {
        return ((SphericalMetadataOuterClass$SphericalMetadata) this.instance).hasInitialViewPitchDegrees();
    }

    public SphericalMetadataOuterClass$SphericalMetadata$Builder clearInitialViewPitchDegrees() {
        copyOnWrite();
        ((SphericalMetadataOuterClass$SphericalMetadata) this.instance).clearInitialViewPitchDegrees();
        return this;
    }

    public SphericalMetadataOuterClass$SphericalMetadata$Builder setInitialViewRollDegrees(int i) {
        copyOnWrite();
        ((SphericalMetadataOuterClass$SphericalMetadata) this.instance).setInitialViewRollDegrees(i);
        return this;
    }

    public int getInitialViewRollDegrees() {
        return ((SphericalMetadataOuterClass$SphericalMetadata) this.instance).getInitialViewRollDegrees();
    }

    public boolean hasInitialViewRollDegrees() {
        return ((SphericalMetadataOuterClass$SphericalMetadata) this.instance).hasInitialViewRollDegrees();
    }

    public SphericalMetadataOuterClass$SphericalMetadata$Builder clearInitialViewRollDegrees() {
        copyOnWrite();
        ((SphericalMetadataOuterClass$SphericalMetadata) this.instance).clearInitialViewRollDegrees();
        return this;
    }

    /**
     * Stores the mode's wire number and sets has-bit 8; a null mode fails with
     * NullPointerException when getNumber is called on it.
     */
    public SphericalMetadataOuterClass$SphericalMetadata$Builder setFrameLayoutMode(SphericalMetadataOuterClass$SphericalMetadata$FrameLayoutMode mode) {
        copyOnWrite();
        ((SphericalMetadataOuterClass$SphericalMetadata) this.instance).setFrameLayoutMode(mode);
        return this;
    }

    /**
     * Returns STEREO_FRAME_LAYOUT_MONO when the stored number is not 1 to 4, because forNumber
     * yields null for such a number.
     */
    public SphericalMetadataOuterClass$SphericalMetadata$FrameLayoutMode getFrameLayoutMode() {
        return ((SphericalMetadataOuterClass$SphericalMetadata) this.instance).getFrameLayoutMode();
    }

    public boolean hasFrameLayoutMode() {
        return ((SphericalMetadataOuterClass$SphericalMetadata) this.instance).hasFrameLayoutMode();
    }

    /**
     * Unlike the angle fields, clearing resets the stored layout number to 1, the MONO value,
     * rather than to 0.
     */
    public SphericalMetadataOuterClass$SphericalMetadata$Builder clearFrameLayoutMode() {
        copyOnWrite();
        ((SphericalMetadataOuterClass$SphericalMetadata) this.instance).clearFrameLayoutMode();
        return this;
    }

    /**
     * Never null: an unset mesh reads as the StereoMeshConfig default instance, so use hasMesh to
     * tell the two apart.
     */
    public SphericalMetadataOuterClass$StereoMeshConfig getMesh() {
        return ((SphericalMetadataOuterClass$SphericalMetadata) this.instance).getMesh();
    }

    public boolean hasMesh() {
        return ((SphericalMetadataOuterClass$SphericalMetadata) this.instance).hasMesh();
    }

    public SphericalMetadataOuterClass$SphericalMetadata$Builder setMesh(SphericalMetadataOuterClass$StereoMeshConfig config) {
        copyOnWrite();
        ((SphericalMetadataOuterClass$SphericalMetadata) this.instance).setMesh(config);
        return this;
    }

    /**
     * Calls build on the nested builder and stores the result; in the other overload a null config
     * throws NullPointerException.
     */
    public SphericalMetadataOuterClass$SphericalMetadata$Builder setMesh(SphericalMetadataOuterClass$StereoMeshConfig$Builder builder) {
        copyOnWrite();
        ((SphericalMetadataOuterClass$SphericalMetadata) this.instance).setMesh((SphericalMetadataOuterClass$StereoMeshConfig) builder.build());
        return this;
    }

    /**
     * Stores the config as is when no mesh is held or the held one is the default instance;
     * otherwise merges it into the held mesh through a StereoMeshConfig builder and buildPartial.
     * Sets has-bit 16 either way; a null config throws NullPointerException.
     */
    public SphericalMetadataOuterClass$SphericalMetadata$Builder mergeMesh(SphericalMetadataOuterClass$StereoMeshConfig config) {
        copyOnWrite();
        ((SphericalMetadataOuterClass$SphericalMetadata) this.instance).mergeMesh(config);
        return this;
    }

    public SphericalMetadataOuterClass$SphericalMetadata$Builder clearMesh() {
        copyOnWrite();
        ((SphericalMetadataOuterClass$SphericalMetadata) this.instance).clearMesh();
        return this;
    }
}
