// Stand-in for the AR library's CameraIntrinsics (com.google.ar.core, a device that can't be had
// here): focal length and principal point in pixels, image size.
package com.google.ar.core;

public class CameraIntrinsics {
  private final float[] focalLength;
  private final float[] principalPoint;
  private final int[] imageDimensions;

  CameraIntrinsics(float[] focalLength, float[] principalPoint, int[] imageDimensions) {
    this.focalLength = focalLength;
    this.principalPoint = principalPoint;
    this.imageDimensions = imageDimensions;
  }

  public float[] getFocalLength() {
    return focalLength.clone();
  }

  public float[] getPrincipalPoint() {
    return principalPoint.clone();
  }

  public int[] getImageDimensions() {
    return imageDimensions.clone();
  }
}
