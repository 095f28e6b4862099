// Stand-in for the VR SDK's AndroidCompat (the platform VR mode of a headset device, can't be had
// here): VR mode is never available.
package com.google.vr.ndk.base;

import android.app.Activity;

public class AndroidCompat {
  public static boolean setVrModeEnabled(Activity activity, boolean enabled) {
    return false;
  }
}
