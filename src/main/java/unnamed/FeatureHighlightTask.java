/*
 * TimerTask that shows the home screen's feature highlight, anchored at the classroom tab, and
 * then records in global preferences that highlights were shown.
 */
package unnamed;

import android.os.Looper;

import com.google.vr.expeditions.home.activity.HomeActivity;

import java.util.TimerTask;

public final class FeatureHighlightTask extends TimerTask {

  final HomeActivity activity;

  public FeatureHighlightTask(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Run from the timer thread, the task re-posts itself, so the second run passes this check on
    // the main thread.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      // The timer thread hands the highlight to the main thread, which shows it.
      this.activity.runOnUiThread(this);
      return;
    }
    HomeActivity activity = this.activity;
    String unused = HomeActivity.TAG;
    // The map must contain this key; a missing entry gives null, and unboxing it throws
    // NullPointerException.
    int tabId = (Integer) activity.tabIdByTag.get("classroom_fragment_tag");
    TabTarget target = new TabTarget(tabId);
    FeatureHighlightBuilder builder = new FeatureHighlightBuilder(target);
    builder.viewId = 2131362057;
    builder.title = activity.getString(2131886155);
    builder.body = activity.getString(2131886154);
    builder.dismissText = activity.getString(2131886365);
    builder.setColor(activity, ColorResources.getColor(activity, 2131100568));
    builder.build().show(activity);
    // Written after show. apply saves asynchronously.
    ExpeditionsPrefs.getGlobalPrefs(activity).edit()
        .putBoolean("pref_key_has_shown_homescreen_feature_highlights", true).apply();
  }
}
