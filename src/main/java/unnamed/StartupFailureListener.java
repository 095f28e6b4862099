/*
 * On a startup failure, ignores the exception and continues to the next screen, the same call a
 * null startup result leads to.
 */
package unnamed;

import com.google.vr.expeditions.home.startup.ExpeditionsStartupActivity;

public final class StartupFailureListener implements ErrorCallback {
  final ExpeditionsStartupActivity activity;

  public StartupFailureListener(ExpeditionsStartupActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onFailure(Exception error) {
    activity.launchNextScreen();
  }
}
