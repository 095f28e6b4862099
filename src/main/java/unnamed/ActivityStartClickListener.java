/*
 * Starts the activity built by ExpeditionsIntents.troubleshootingIntent when the attached view is
 * clicked. The held PanoSelectorActivity is used both to build and to launch the intent.
 */
package unnamed;

import android.view.View;

import com.google.vr.expeditions.guide.panoselector.PanoSelectorActivity;

public final class ActivityStartClickListener implements View.OnClickListener {
  final PanoSelectorActivity activity;

  public ActivityStartClickListener(PanoSelectorActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.startActivity(ExpeditionsIntents.troubleshootingIntent(activity));
  }
}
