/*
 * Reacts to wired-headset plug broadcasts by asking the audio service whether a wired headset is
 * on, storing that on the owning renderer, and forwarding it natively once a renderer handle
 * exists.
 */
package com.google.vr.expeditions.renderer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

public class ExpeditionsRendererNativeImpl$HeadphoneIntentReceiver extends BroadcastReceiver {

  final ExpeditionsRendererNativeImpl renderer;

  public ExpeditionsRendererNativeImpl$HeadphoneIntentReceiver(
      ExpeditionsRendererNativeImpl renderer) {
    this.renderer = renderer;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
      if (!intent.getAction().equals("android.intent.action.HEADSET_PLUG")) {
          return;
      }

    AudioManager audioManager;
    audioManager = (AudioManager) this.renderer.activity.getSystemService(Context.AUDIO_SERVICE);
    this.renderer.isHeadphonePluggedIn = audioManager.isWiredHeadsetOn();
    // Zero means the native renderer is not created yet, so only the Java-side flag changes.
    if (this.renderer.nativeRenderer != 0L) {
      this.renderer.nativeSetHeadphonePluggedIn(
          this.renderer.nativeRenderer, this.renderer.isHeadphonePluggedIn);
    }
  }
}
