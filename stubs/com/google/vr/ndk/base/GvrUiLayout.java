// Stand-in for the VR SDK's GvrUiLayout (the headset UI layer, can't be had here): keeps the
// listeners of its close, settings and transition views (nothing is drawn, so none is clicked).
// launchOrInstallGvrApp would open the VR app, which no device has here.
package com.google.vr.ndk.base;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

public class GvrUiLayout extends FrameLayout {
  public Runnable closeButtonListener;
  public Runnable settingsButtonListener;
  public Runnable transitionViewListener;
  public boolean transitionViewEnabled;

  public GvrUiLayout(Context context) {
    super(context);
  }

  public void setCloseButtonListener(Runnable listener) {
    closeButtonListener = listener;
  }

  public void setSettingsButtonListener(Runnable listener) {
    settingsButtonListener = listener;
  }

  public void setTransitionViewEnabled(boolean enabled) {
    transitionViewEnabled = enabled;
  }

  public void setTransitionViewListener(Runnable listener) {
    transitionViewListener = listener;
  }

  public static void launchOrInstallGvrApp(Activity activity) {}
}
