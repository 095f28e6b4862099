/*
 * Runnable that calls the demo activity's onResume directly when run, apart from the framework's
 * own lifecycle calls.
 */
package unnamed;

import com.google.vr.expeditions.explorer.immersive.DemoExpeditionsActivity;

public final class ResumeRunnable implements Runnable {
  final DemoExpeditionsActivity activity;

  public ResumeRunnable(DemoExpeditionsActivity demoExpeditionsActivity) {
    activity = demoExpeditionsActivity;
  }

  @Override
  public final void run() {
    activity.onResume();
  }
}
