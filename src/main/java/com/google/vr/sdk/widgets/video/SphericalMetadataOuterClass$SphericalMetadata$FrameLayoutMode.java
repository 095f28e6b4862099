/*
 * Enumerates the four frame layouts, each tied to a fixed wire number from 1 to 4. forNumber turns
 * numbers back into constants, and the value map and verifier built on it serve the message
 * runtime.
 */
package com.google.vr.sdk.widgets.video;

import unnamed.EnumLite;
import unnamed.EnumLiteMap;
import unnamed.EnumVerifier;

public enum SphericalMetadataOuterClass$SphericalMetadata$FrameLayoutMode implements EnumLite {
    STEREO_FRAME_LAYOUT_MONO(1),
    STEREO_FRAME_LAYOUT_TOP_BOTTOM(2),
    STEREO_FRAME_LAYOUT_LEFT_RIGHT(3),
    STEREO_FRAME_LAYOUT_STEREO_CUSTOM(4);
    
    public static final int STEREO_FRAME_LAYOUT_LEFT_RIGHT_VALUE = 3;
    public static final int STEREO_FRAME_LAYOUT_MONO_VALUE = 1;
    public static final int STEREO_FRAME_LAYOUT_STEREO_CUSTOM_VALUE = 4;
    public static final int STEREO_FRAME_LAYOUT_TOP_BOTTOM_VALUE = 2;
    private static final EnumLiteMap internalValueMap = new SphericalMetadataOuterClass$SphericalMetadata$FrameLayoutMode$1();
    private final int value;

    /**
     * Checks 1, 2 and 3 in turn and returns null for anything but 4, so forNumber(3) gives
     * STEREO_FRAME_LAYOUT_LEFT_RIGHT while forNumber(0) or forNumber(5) gives null.
     */
    public static SphericalMetadataOuterClass$SphericalMetadata$FrameLayoutMode forNumber(int i) {
        if (i == 1) {
            return STEREO_FRAME_LAYOUT_MONO;
        }
        if (i == 2) {
            return STEREO_FRAME_LAYOUT_TOP_BOTTOM;
        }
        if (i == 3) {
            return STEREO_FRAME_LAYOUT_LEFT_RIGHT;
        }
        if (i != 4) {
            return null;
        }
        return STEREO_FRAME_LAYOUT_STEREO_CUSTOM;
    }

    public static EnumLiteMap internalGetValueMap() {
        return internalValueMap;
    }

    public static EnumVerifier internalGetVerifier() {
        return SphericalMetadataOuterClass$SphericalMetadata$FrameLayoutMode$FrameLayoutModeVerifier.INSTANCE;
    }

    private SphericalMetadataOuterClass$SphericalMetadata$FrameLayoutMode(int i) {
        this.value = i;
    }

    public final int getNumber() {
        return this.value;
    }

    /**
     * Prints the wire number, not the constant name, so STEREO_FRAME_LAYOUT_TOP_BOTTOM shows as 2.
     */
    public final String toString() {
        return Integer.toString(getNumber());
    }
}
