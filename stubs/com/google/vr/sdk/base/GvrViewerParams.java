// Stand-in for the VR SDK's GvrViewerParams (a headset viewer's lens profile, can't be had here):
// a profile is known by the configuration it came from, which is its protobuf form.
package com.google.vr.sdk.base;

import android.net.Uri;

public class GvrViewerParams {
  private final String config;

  public GvrViewerParams() {
    this("");
  }

  private GvrViewerParams(String config) {
    this.config = config;
  }

  /** A viewer from its configuration link (the QR code on a Cardboard viewer). */
  public static GvrViewerParams createFromUri(Uri uri) {
    return uri == null ? null : new GvrViewerParams(uri.toString());
  }

  public static GvrViewerParams cardboardV1ViewerParams() {
    return new GvrViewerParams("cardboard_v1");
  }

  public String toProtobuf() {
    return config;
  }
}
