// Stand-in for the VR renderer library's (Lullaby's) BatteryInfo, whose native side can't load
// here: made by the renderer with its native handle, it registers the app's BatteryReceiver for
// battery broadcasts, and keeps the level and status that the receiver hands to the native side.
package com.google.vr.internal.lullaby.contrib;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import unnamed.BatteryReceiver;

public class BatteryInfo {
  /** The native renderer's handle. */
  public final long a;
  private final Context context;
  private final BatteryReceiver receiver;
  /** The last values sent to the native side; -1 until the first broadcast. */
  public volatile int level = -1;
  public volatile int status = -1;

  public BatteryInfo(Context context, long nativeHandle) {
    this.a = nativeHandle;
    this.context = context.getApplicationContext();
    this.receiver = new BatteryReceiver(this);
    // The battery broadcast is sticky, so the current state is delivered at once.
    this.context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
  }

  public void shutdown() {
    context.unregisterReceiver(receiver);
  }

  public void nativeSetBatteryInfo(long nativeHandle, int level, int status) {
    if (nativeHandle == a) {
      this.level = level;
      this.status = status;
    }
  }
}
