package com.google.vr.sdk.widgets.video;

/**
 * Stands in for the VR SDK video player's frame notifier: each new video frame is reported to the
 * player's event listener.
 */
class VrVideoPlayerInternal$NewFrameNotifier implements Runnable {
  private final VrVideoPlayerInternal owner;

  VrVideoPlayerInternal$NewFrameNotifier(VrVideoPlayerInternal owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    if (owner.eventListener != null) {
      owner.eventListener.onNewFrame();
    }
  }
}
