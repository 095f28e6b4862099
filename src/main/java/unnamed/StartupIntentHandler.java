package unnamed;

import android.content.Intent;

import com.google.vr.expeditions.home.startup.ExpeditionsStartupActivity;

public final class StartupIntentHandler implements ResultCallback {
  final ExpeditionsStartupActivity activity;

  public StartupIntentHandler(ExpeditionsStartupActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResult(Object data) {
    StartupResult result = (StartupResult) data;
    // A null result continues normal startup. A result without a link does nothing and leaves
    // this activity open.
    if (result != null) {
      if (result.getLink() != null) {
        Intent launchIntent =
            ExpeditionsIntents.createDeepLinkIntent(activity, result.getLink());
        activity.startActivity(launchIntent);
        // Finishing removes startup from the back stack behind the deep link screen.
        activity.finish();
      }
    } else {
      activity.launchNextScreen();
    }
  }
}
