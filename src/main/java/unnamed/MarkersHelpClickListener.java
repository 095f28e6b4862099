package unnamed;

import android.app.Activity;
import android.view.View;

/** The place-markers screen's help button: opens the help with markers screen. */
public final class MarkersHelpClickListener implements View.OnClickListener {
  final Activity activity;

  public MarkersHelpClickListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.startActivity(ExpeditionsIntents.helpWithMarkersIntent(activity));
  }
}
