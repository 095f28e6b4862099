package com.google.vr.sdk.widgets.video.exoplayer;

import android.content.Context;
import android.net.Uri;

import unnamed.Renderer;

/** Stands in for the VR SDK's builder for HLS streams: one video and one audio track. */
public class HlsRendererBuilder implements RendererBuilder {
  private final Context context;
  private final Uri uri;

  public HlsRendererBuilder(Context context, Uri uri) {
    this.context = context;
    this.uri = uri;
  }

  @Override
  public void buildRenderers(RendererBuilder$Listener listener) {
    listener.onRenderersReady(new StreamTrack(context, uri, true),
        new Renderer[] {new StreamTrack(context, uri, true)});
  }
}
