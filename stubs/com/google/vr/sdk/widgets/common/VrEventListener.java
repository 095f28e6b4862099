package com.google.vr.sdk.widgets.common;

/**
 * Stands in for the VR SDK's widget event listener (com.google.vr.sdk.widgets.common): the load
 * callbacks a widget reports, empty by default.
 */
public class VrEventListener {
  public void onLoadSuccess() {}

  public void onLoadError(String errorMessage) {}
}
