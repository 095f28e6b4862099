package com.google.vr.sdk.widgets.video;

/**
 * Stands in for the VR SDK's spherical-video metadata parser: reads an MP4 file's spherical video
 * boxes into a SphericalMetadata message. 'st3d' (stereo mode 0 mono, 1 top-bottom, 2 left-right,
 * 3 custom) gives the frame layout; 'prhd' (yaw, pitch, roll in 16.16 fixed-point degrees) gives
 * the initial view. A file without them gives the default message.
 */
public final class SphericalMetadataParser {
  private SphericalMetadataParser() {}

  public static SphericalMetadataOuterClass$SphericalMetadata parse(byte[] data) {
    SphericalMetadataOuterClass$SphericalMetadata$Builder builder =
        SphericalMetadataOuterClass$SphericalMetadata.newBuilder();
    int st3d = findBox(data, "st3d", 13);
    if (st3d >= 0) {
      SphericalMetadataOuterClass$SphericalMetadata$FrameLayoutMode mode =
          SphericalMetadataOuterClass$SphericalMetadata$FrameLayoutMode.forNumber(
              (data[st3d + 12] & 0xff) + 1);
      if (mode != null) {
        builder.setFrameLayoutMode(mode);
      }
    }
    int prhd = findBox(data, "prhd", 24);
    if (prhd >= 0) {
      builder.setInitialViewHeadingDegrees(readInt(data, prhd + 12) >> 16);
      builder.setInitialViewPitchDegrees(readInt(data, prhd + 16) >> 16);
      builder.setInitialViewRollDegrees(readInt(data, prhd + 20) >> 16);
    }
    return (SphericalMetadataOuterClass$SphericalMetadata) builder.build();
  }

  /** Offset of the first box of this type whose size fits the data and is at least minSize. */
  static int findBox(byte[] data, String type, int minSize) {
    for (int i = 4; i + 4 <= data.length; i++) {
      if (data[i] == type.charAt(0) && data[i + 1] == type.charAt(1)
          && data[i + 2] == type.charAt(2) && data[i + 3] == type.charAt(3)) {
        int start = i - 4;
        long size = readInt(data, start) & 0xffffffffL;
        if (size >= minSize && start + size <= data.length) {
          return start;
        }
      }
    }
    return -1;
  }

  static int readInt(byte[] data, int offset) {
    return (data[offset] & 0xff) << 24 | (data[offset + 1] & 0xff) << 16
        | (data[offset + 2] & 0xff) << 8 | (data[offset + 3] & 0xff);
  }
}
