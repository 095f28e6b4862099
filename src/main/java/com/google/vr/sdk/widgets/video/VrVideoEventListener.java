package com.google.vr.sdk.widgets.video;

import com.google.vr.sdk.widgets.common.VrEventListener;

/**
 * An {@link VrEventListener} for video.
 */
public class VrVideoEventListener extends VrEventListener {
  /**
   * Both callbacks are empty defaults, so subclasses override only the events they need.
   */
  private static final String TAG = VrVideoEventListener.class.getSimpleName();
  private static final boolean DEBUG = false;

  /** Called when playback completes. */
  public void onCompletion() {
  }

  /** Called on each new frame. */
  public void onNewFrame() {
  }
}
