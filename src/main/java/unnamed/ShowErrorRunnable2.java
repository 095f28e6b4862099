/*
 * Posted by DemoActivityCallbacks when a download completes. On the UI thread it sets the demo
 * render view's waiting message to the loading string.
 */
package unnamed;

import com.google.vr.expeditions.R;

import com.google.vr.expeditions.explorer.immersive.DemoExpeditionsActivity;

final class ShowErrorRunnable2 implements Runnable {
  private final DemoActivityCallbacks owner;

  public ShowErrorRunnable2(DemoActivityCallbacks demoActivityCallbacks) {
    this.owner = demoActivityCallbacks;
  }

  @Override
  public final void run() {
    DemoExpeditionsActivity activity = this.owner.activity;
    activity.renderView.setWaitingMessage(TypedValue2.ofKind(activity.getString(R.string.loading)));
  }
}
