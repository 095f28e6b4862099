// Stand-in for the AR library's Camera (com.google.ar.core, a device that can't be had here): the
// device camera of one frame, with its tracking state, pose and texture intrinsics.
package com.google.ar.core;

public class Camera {
  private final TrackingState trackingState;
  private final Pose displayOrientedPose;
  private final CameraIntrinsics textureIntrinsics;

  Camera(TrackingState trackingState, Pose displayOrientedPose, CameraIntrinsics textureIntrinsics) {
    this.trackingState = trackingState;
    this.displayOrientedPose = displayOrientedPose;
    this.textureIntrinsics = textureIntrinsics;
  }

  public TrackingState getTrackingState() {
    return trackingState;
  }

  public Pose getDisplayOrientedPose() {
    return displayOrientedPose;
  }

  public CameraIntrinsics getTextureIntrinsics() {
    return textureIntrinsics;
  }
}
