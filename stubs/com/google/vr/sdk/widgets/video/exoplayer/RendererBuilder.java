package com.google.vr.sdk.widgets.video.exoplayer;

/** Stands in for the VR SDK's renderer builder: turns stream URIs into a player's tracks. */
public interface RendererBuilder {
  void buildRenderers(RendererBuilder$Listener listener);
}
