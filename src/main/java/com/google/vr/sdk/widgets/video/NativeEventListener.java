/*
 * Forwards playback-completion and new-frame callbacks to static methods on VideoPlayerNative,
 * passing the handle given at construction. Each callback is skipped while that handle is zero.
 */
package com.google.vr.sdk.widgets.video;

/**
 * A VrVideoEventListener that forwards events to native code.
 */
class NativeEventListener extends VrVideoEventListener {
  private long nativeVideoHandler;

  static {
    // A failed load is logged and not rethrown, so the class still initializes and the calls keep
    // routing through VideoPlayerNative.
    try { System.loadLibrary("videoplayer"); } catch (UnsatisfiedLinkError e) { android.util.Log.w("NativeEventListener", "Native library not linked; using VideoPlayerNative."); }
  }

  /*package*/ NativeEventListener(long nativeVideoHandler) {
    this.nativeVideoHandler = nativeVideoHandler;
  }

  @Override
  public void onCompletion() {
    // A zero handle stands for no native player.
    if (nativeVideoHandler != 0) {
      onMediaCompletion(nativeVideoHandler);
    }
  }

  @Override
  public void onNewFrame() {
    if (nativeVideoHandler != 0) {
      onNewFrame(nativeVideoHandler);
    }
  }

  private void onMediaCompletion(long nativeVideoHandler) { VideoPlayerNative.onMediaCompletion(nativeVideoHandler); }

  private void onNewFrame(long nativeVideoHandler) { VideoPlayerNative.onNewFrame(nativeVideoHandler); }
}
