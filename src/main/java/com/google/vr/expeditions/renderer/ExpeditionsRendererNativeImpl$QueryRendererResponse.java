/*
 * Callback that receives the serialized reply of an asynchronous renderer query.
 */
package com.google.vr.expeditions.renderer;

public interface ExpeditionsRendererNativeImpl$QueryRendererResponse {
  void execute(byte[] response);
}
