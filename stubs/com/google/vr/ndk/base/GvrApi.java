// Stand-in for the VR SDK's GvrApi (a device's native API, can't be had here): no native context.
package com.google.vr.ndk.base;

public class GvrApi {
  public int viewerProfileRefreshes;

  public long getNativeGvrContext() {
    return 0;
  }

  public void refreshViewerProfile() {
    viewerProfileRefreshes++;
  }
}
