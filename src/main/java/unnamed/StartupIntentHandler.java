package unnamed;

import android.content.Intent;

import com.google.vr.expeditions.home.startup.ExpeditionsStartupActivity;

public final class StartupIntentHandler implements ResultCallback {
  final ExpeditionsStartupActivity activity;

  public StartupIntentHandler(ExpeditionsStartupActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onStartupResult(Object data) {
    StartupResult result = (StartupResult) data;
    // A null result continues normal startup. A result without a pano id does nothing and leaves
    // this activity open.
    if (result != null) {
      if (result.getPanoId() != null) {
        Intent launchIntent =
            ExpeditionsIntents.panoSelectorIntent(activity, result.getPanoId());
        activity.startActivity(launchIntent);
        // Finishing removes startup from the back stack behind the pano selector.
        activity.finish();
      }
    } else {
      activity.launchNextScreen();
    }
  }
}
