package com.google.vr.sdk.widgets.video;

/**
 * Stands in for the VR SDK video widget's load options: the stream's format (1 default, i.e. a
 * file the extractor reads; 2 HLS) and its frame layout type (1 mono, 2 stereo top-bottom).
 */
public class VrVideoView$Options {
  public static final int FORMAT_DEFAULT = 1;
  public static final int FORMAT_HLS = 2;
  public static final int TYPE_MONO = 1;
  public static final int TYPE_STEREO_OVER_UNDER = 2;

  public int inputFormat = FORMAT_DEFAULT;
  public int inputType = TYPE_MONO;

  /** Rejects values outside the constants above. */
  public void validate() {
    if (inputFormat != FORMAT_DEFAULT && inputFormat != FORMAT_HLS) {
      throw new IllegalStateException("Invalid Options.inputFormat: " + inputFormat);
    }
    if (inputType != TYPE_MONO && inputType != TYPE_STEREO_OVER_UNDER) {
      throw new IllegalStateException("Invalid Options.inputType: " + inputType);
    }
  }
}
