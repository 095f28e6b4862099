package unnamed;

import com.google.vr.expeditions.common.events.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's screens' activity: a support activity (pm) with its fragment manager, action bar and
 * up navigation.
 */
public class BaseActivity extends pm {
  /** The activity's lifecycle observer registry (the support activity's getLifecycle()). */
  public final LifecycleRegistry observerRegistry = LifecycleRegistry.of(this);
  /** As a Dagger activity: the injector map for its fragments, set when the activity is injected. */
  public hkv injectorMap;

  /** The host that account-menu dialogs are shown through: this activity's fragment manager. */
  public final ga getHost() {
    return am();
  }

  /**
   * "Send feedback": a report with a screenshot of this screen and the current account, handed to
   * the feedback service.
   */
  public void launchFeedback() {
    FeedbackOptionsBuilder builder = new FeedbackOptionsBuilder(this);
    builder.setScreenshotBitmap(AndroidUtils.captureScreenshot(this));
    builder.packageName = getPackageName();
    Optional account = ExpeditionsPrefs.getCurrentAccountName(this);
    if (account.isPresent()) {
      builder.userEmail = (String) account.get();
    }
    FeedbackApi.getClient(this).startFeedback(builder.build());
  }

  /**
   * Each permission result is told on the bus as a type 2 event of this activity, as
   * ExpeditionsActivity does; the task that asked checks the permissions again.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    EventBus.getDefault().post(ActivityEvent.ofDestroyed(this));
  }
}
