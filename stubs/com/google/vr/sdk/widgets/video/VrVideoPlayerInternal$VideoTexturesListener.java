package com.google.vr.sdk.widgets.video;

/** Stands in for the VR SDK video player's callback: the video textures exist. */
public interface VrVideoPlayerInternal$VideoTexturesListener {
  void onVideoTexturesReady();
}
