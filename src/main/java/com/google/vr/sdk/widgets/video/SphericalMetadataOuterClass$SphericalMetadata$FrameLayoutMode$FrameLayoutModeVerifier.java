/*
 * Singleton range check handed to the metadata message's schema for frameLayoutMode_: a number is
 * in range only when forNumber maps it to a layout, so 1 to 4 pass and 0 fails.
 */
package com.google.vr.sdk.widgets.video;

import unnamed.EnumVerifier;

final class SphericalMetadataOuterClass$SphericalMetadata$FrameLayoutMode$FrameLayoutModeVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new SphericalMetadataOuterClass$SphericalMetadata$FrameLayoutMode$FrameLayoutModeVerifier();

    private SphericalMetadataOuterClass$SphericalMetadata$FrameLayoutMode$FrameLayoutModeVerifier() {
    }

    public boolean isInRange(int i) {
        return SphericalMetadataOuterClass$SphericalMetadata$FrameLayoutMode.forNumber(i) != null;
    }
}
