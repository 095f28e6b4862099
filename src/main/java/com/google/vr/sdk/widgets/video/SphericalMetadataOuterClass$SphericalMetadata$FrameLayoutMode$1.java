/*
 * Value map that turns a wire number into its frame layout by calling forNumber, returning null
 * for numbers outside 1 to 4.
 */
package com.google.vr.sdk.widgets.video;

import unnamed.EnumLiteMap;

class SphericalMetadataOuterClass$SphericalMetadata$FrameLayoutMode$1 implements EnumLiteMap {
    public SphericalMetadataOuterClass$SphericalMetadata$FrameLayoutMode$1() {
    }

    public SphericalMetadataOuterClass$SphericalMetadata$FrameLayoutMode findValueByNumber(int i) {
        return SphericalMetadataOuterClass$SphericalMetadata$FrameLayoutMode.forNumber(i);
    }
}
