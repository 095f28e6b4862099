package com.google.vr.sdk.widgets.video.exoplayer;

import android.content.Context;
import android.net.Uri;

import unnamed.Renderer;

/**
 * Stands in for the VR SDK's builder for files (MP4): one video track per URI and one audio track
 * from the first, built at once.
 */
public class ExtractorRendererBuilder implements RendererBuilder {
  private final Context context;
  private final Uri[] uris;

  public ExtractorRendererBuilder(Context context, Uri[] uris) {
    this.context = context;
    this.uris = uris.clone();
  }

  @Override
  public void buildRenderers(RendererBuilder$Listener listener) {
    if (uris.length == 0) {
      listener.onRenderersError("No stream to open");
      return;
    }
    Renderer[] video = new Renderer[uris.length];
    for (int i = 0; i < uris.length; i++) {
      video[i] = new StreamTrack(context, uris[i], false);
    }
    listener.onRenderersReady(new StreamTrack(context, uris[0], false), video);
  }
}
