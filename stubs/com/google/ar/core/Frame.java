// Stand-in for the AR library's Frame (com.google.ar.core, a device that can't be had here): one
// camera frame of the session, with its timestamp (ns), camera and CPU camera image.
package com.google.ar.core;

import android.media.Image;

import com.google.ar.core.exceptions.DeadlineExceededException;
import com.google.ar.core.exceptions.NotYetAvailableException;
import com.google.ar.core.exceptions.ResourceExhaustedException;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;

public class Frame {
  private final long timestamp;
  private final Camera camera;
  private final int imageWidth;
  private final int imageHeight;

  Frame(long timestamp, Camera camera, int imageWidth, int imageHeight) {
    this.timestamp = timestamp;
    this.camera = camera;
    this.imageWidth = imageWidth;
    this.imageHeight = imageHeight;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public Camera getCamera() {
    return camera;
  }

  /** Trackables that changed in this frame: none (the session's database holds no markers). */
  public <T> Collection<T> getUpdatedTrackables(Class<T> type) {
    // Always empty here, whereas ARCore lists the trackables of the given type whose state changed
    // in this frame.
    return new ArrayList<>();
  }

  /** A YUV_420_888 image of a plain grey scene. */
  public Image acquireCameraImage()
      throws NotYetAvailableException, DeadlineExceededException, ResourceExhaustedException {
    // Never throws here and builds a fresh grey image on every call. ARCore throws
    // NotYetAvailableException when no image is ready yet, and ResourceExhaustedException when too
    // many images are held open.
    return new CameraImage(timestamp, imageWidth, imageHeight);
  }

  private static final class CameraImage extends Image {
    private final long timestamp;
    private final int width;
    private final int height;
    private final Plane[] planes;

    CameraImage(long timestamp, int width, int height) {
      this.timestamp = timestamp;
      this.width = width;
      this.height = height;
      this.planes = new Plane[] {
        new BufferPlane(width, 1, fill(width * height, (byte) 128)),
        new BufferPlane(width, 2, fill(width * height / 2 - 1, (byte) 128)),
        new BufferPlane(width, 2, fill(width * height / 2 - 1, (byte) 128))
      };
    }

    private static ByteBuffer fill(int size, byte value) {
      ByteBuffer buffer = ByteBuffer.allocateDirect(size);
      for (int i = 0; i < size; i++) {
        buffer.put(i, value);
      }
      return buffer;
    }

    @Override
    public int getFormat() {
      return android.graphics.ImageFormat.YUV_420_888;
    }

    @Override
    public int getWidth() {
      return width;
    }

    @Override
    public int getHeight() {
      return height;
    }

    @Override
    public long getTimestamp() {
      return timestamp;
    }

    @Override
    public int getTransform() {
      return 0;
    }

    @Override
    public int getScalingMode() {
      return 0;
    }

    @Override
    public Plane[] getPlanes() {
      return planes;
    }

    /**
     * Releases nothing here, whereas an ARCore camera image frees its buffers on close and counts
     * against the open-image limit until then.
     */
    @Override
    public void close() {}
  }

  private static final class BufferPlane extends Image.Plane {
    private final int rowStride;
    private final int pixelStride;
    private final ByteBuffer buffer;

    BufferPlane(int rowStride, int pixelStride, ByteBuffer buffer) {
      this.rowStride = rowStride;
      this.pixelStride = pixelStride;
      this.buffer = buffer;
    }

    @Override
    public int getRowStride() {
      return rowStride;
    }

    @Override
    public int getPixelStride() {
      return pixelStride;
    }

    @Override
    public ByteBuffer getBuffer() {
      return buffer;
    }
  }
}
