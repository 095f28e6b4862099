// Stand-in for the AR library's Plane (com.google.ar.core, a device that can't be had here): a
// detected horizontal surface with its centre pose and extents in metres.
package com.google.ar.core;

public class Plane {
  private final Pose centerPose;
  private final float extentX;
  private final float extentZ;

  Plane(Pose centerPose, float extentX, float extentZ) {
    this.centerPose = centerPose;
    this.extentX = extentX;
    this.extentZ = extentZ;
  }

  public Pose getCenterPose() {
    return centerPose;
  }

  public float getExtentX() {
    return extentX;
  }

  public float getExtentZ() {
    return extentZ;
  }
}
