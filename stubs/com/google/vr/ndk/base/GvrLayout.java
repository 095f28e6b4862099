// Stand-in for the VR SDK's GvrLayout (a device: the headset's native display, can't be had here).
// A FrameLayout that shows the presentation view it is given with the SDK's UI layer over it, and
// keeps the modes it is set to; no native context (0), nothing is reprojected or drawn in stereo.
package com.google.vr.ndk.base;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class GvrLayout extends FrameLayout {
  private final GvrUiLayout uiLayout;
  private final GvrApi gvrApi = new GvrApi();
  private View presentationView;
  public boolean asyncReprojectionEnabled;
  public boolean stereoModeEnabled;
  public Runnable cardboardTriggerListener;
  public boolean resumed;

  public GvrLayout(Context context) {
    super(context);
    uiLayout = new GvrUiLayout(context);
    addView(uiLayout);
  }

  public GvrUiLayout getUiLayout() {
    return uiLayout;
  }

  public GvrApi getGvrApi() {
    return gvrApi;
  }

  public void setPresentationView(View view) {
    if (presentationView != null) {
      removeView(presentationView);
    }
    presentationView = view;
    addView(view, 0);
  }

  public boolean setAsyncReprojectionEnabled(boolean enabled) {
    asyncReprojectionEnabled = enabled;
    return true;
  }

  public void setStereoModeEnabled(boolean enabled) {
    stereoModeEnabled = enabled;
    uiLayout.setEnabled(enabled);
  }

  /** A Cardboard trigger (a screen tap in the headset) runs listener; never fired here. */
  public boolean enableCardboardTriggerEmulation(Runnable listener) {
    cardboardTriggerListener = listener;
    return true;
  }

  public void onPause() {
    resumed = false;
  }

  public void onResume() {
    resumed = true;
  }

  public void shutdown() {
    removeAllViews();
  }
}
