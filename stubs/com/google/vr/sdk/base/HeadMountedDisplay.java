// Stand-in for the VR SDK's HeadMountedDisplay (a headset, can't be had here): its viewer params.
package com.google.vr.sdk.base;

public class HeadMountedDisplay {
  private final GvrViewerParams params;

  public HeadMountedDisplay(GvrViewerParams params) {
    this.params = params;
  }

  public GvrViewerParams getGvrViewerParams() {
    return params;
  }
}
