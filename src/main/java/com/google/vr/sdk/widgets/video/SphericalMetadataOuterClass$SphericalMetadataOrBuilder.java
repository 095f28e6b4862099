/*
 * Read-only view shared by the metadata message and its builder, so code can read the view angles,
 * frame layout and mesh from either; each has method reports whether that field was set.
 */
package com.google.vr.sdk.widgets.video;

import unnamed.MessageLiteOrBuilder;

public interface SphericalMetadataOuterClass$SphericalMetadataOrBuilder extends MessageLiteOrBuilder {
    SphericalMetadataOuterClass$SphericalMetadata$FrameLayoutMode getFrameLayoutMode();

    int getInitialViewHeadingDegrees();

    int getInitialViewPitchDegrees();

    int getInitialViewRollDegrees();

    SphericalMetadataOuterClass$StereoMeshConfig getMesh();

    boolean hasFrameLayoutMode();

    boolean hasInitialViewHeadingDegrees();

    boolean hasInitialViewPitchDegrees();

    boolean hasInitialViewRollDegrees();

    boolean hasMesh();
}
