// Stand-in for the VR SDK's DaydreamApi (the Daydream headset service, can't be had here): the
// service is absent, so create answers null.
package com.google.vr.ndk.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class DaydreamApi {
  public static DaydreamApi create(Context context) {
    return null;
  }

  public void exitFromVr(Activity activity, int requestCode, Intent intent) {}

  public void close() {}
}
