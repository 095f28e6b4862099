package com.google.vr.sdk.widgets.video;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the native video player library ("videoplayer") that NativeEventListener reports
 * to: it counts, per native video handler, the completions and new frames it was told of.
 */
public final class VideoPlayerNative {
  private static final Map<Long, int[]> events = new HashMap<>();

  private VideoPlayerNative() {}

  static synchronized void onMediaCompletion(long nativeVideoHandler) {
    counts(nativeVideoHandler)[0]++;
  }

  static synchronized void onNewFrame(long nativeVideoHandler) {
    counts(nativeVideoHandler)[1]++;
  }

  /** Completions the handler was told of. */
  public static synchronized int completions(long nativeVideoHandler) {
    return counts(nativeVideoHandler)[0];
  }

  /** New frames the handler was told of. */
  public static synchronized int newFrames(long nativeVideoHandler) {
    return counts(nativeVideoHandler)[1];
  }

  private static int[] counts(long handler) {
    return events.computeIfAbsent(handler, h -> new int[2]);
  }
}
