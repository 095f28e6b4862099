package com.google.vr.sdk.widgets.video.exoplayer;

import unnamed.Renderer;

/** Stands in for the VR SDK's renderer-builder callback: the tracks are built, or failed. */
public interface RendererBuilder$Listener {
  void onRenderersReady(Renderer audioRenderer, Renderer[] videoRenderers);

  void onRenderersError(String message);
}
