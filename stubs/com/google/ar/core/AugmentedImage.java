// Stand-in for the AR library's AugmentedImage (com.google.ar.core, a device that can't be had
// here): a marker image of the session's database, found at a pose.
package com.google.ar.core;

public class AugmentedImage {
  private final int index;
  private final Pose centerPose;

  AugmentedImage(int index, Pose centerPose) {
    this.index = index;
    this.centerPose = centerPose;
  }

  public int getIndex() {
    return index;
  }

  public Pose getCenterPose() {
    return centerPose;
  }
}
