// Stand-in for the VR SDK's HeadMountedDisplayManager (a headset, can't be had here): keeps the
// viewer params it is given (none at first) for as long as it lives.
package com.google.vr.sdk.base;

import android.content.Context;

public class HeadMountedDisplayManager {
  private GvrViewerParams params = new GvrViewerParams();
  public boolean resumed;

  public HeadMountedDisplayManager(Context context) {}

  public HeadMountedDisplay getHeadMountedDisplay() {
    return new HeadMountedDisplay(params);
  }

  public boolean updateGvrViewerParams(GvrViewerParams params) {
    this.params = params;
    return true;
  }

  public void onPause() {
    resumed = false;
  }

  public void onResume() {
    resumed = true;
  }

  public void close() {}
}
