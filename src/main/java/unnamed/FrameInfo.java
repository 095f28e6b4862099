package unnamed;

import java.nio.ByteBuffer;

/** One AR camera image: its pixels in the given image format, its time in seconds, and the camera pose it was taken from. */
public final class FrameInfo {
  public final double timestamp;
  public final int width;
  public final int height;
  public final int format;
  public final ByteBuffer buffer;
  public final PoseData pose;

  public FrameInfo(double timestamp, int width, int height, int format, ByteBuffer buffer, PoseData pose) {
    this.timestamp = timestamp;
    this.width = width;
    this.height = height;
    this.format = format;
    this.buffer = buffer;
    this.pose = pose;
  }
}
