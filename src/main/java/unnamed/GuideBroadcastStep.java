/*
 * Last step of the AR tour sequence. Unless FeatureFlags.isEnabled(), it marks the GuideServer2
 * singleton running and re-registers its service. It then posts GuideBroadcastingEvent(2) on the
 * default EventBus and sets the default guide id. It reports true in both cases.
 */
package unnamed;

import android.app.Activity;

import com.google.vr.expeditions.common.events.GuideBroadcastingEvent;
import org.greenrobot.eventbus.EventBus;

final class GuideBroadcastStep implements Task {
  private final Activity activity;

  public GuideBroadcastStep(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void execute(TaskListener callback) {
    Activity activity = this.activity;
    String tag = ArTourLauncher.TAG;
    if (!FeatureFlags.isEnabled()) {
      GuideServer2 guideServer = GuideServer2.getInstance(activity);
      // running is set before reregisterService is called on the same instance.
      guideServer.running = true;
      guideServer.reregisterService();
      GuideBroadcastingEvent event = new GuideBroadcastingEvent(2);
      EventBus.getDefault().post(event);
      guideServer.setGuideId(ServiceConfig.getDefaultGuideId());
    }
    callback.onResult(true);
  }
}
