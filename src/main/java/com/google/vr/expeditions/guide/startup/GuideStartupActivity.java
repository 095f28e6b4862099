/*
 * Decides where the app goes at launch and then closes itself. On a fresh start it routes straight
 * away when the constant comparison holds or the account is ready; otherwise it shows a dialog
 * that cannot be cancelled, and the dialog's callbacks either continue or finish. A user who is
 * not signed in goes to sign-in. A signed-in user goes to home, built with its parent stack, when
 * setup is complete and guide mode is off; otherwise they go to the guide screen. This activity
 * finishes on every routed path.
 */
package com.google.vr.expeditions.guide.startup;

import android.app.TaskStackBuilder;
import android.os.Bundle;

import unnamed.AppSettings;
import unnamed.BaseActivity;
import unnamed.ConnectionResult;
import unnamed.ConnectionState;
import unnamed.Navigation;
import unnamed.Session;
import unnamed.StartupCallbacks;
import unnamed.StartupDialog;

public class GuideStartupActivity extends BaseActivity implements StartupCallbacks {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Session session = AppSettings.getSession(this);
    if (savedInstanceState == null) {
      if (ConnectionState.CONNECTED == ConnectionResult.SUCCESS
          || Navigation.isAccountReady(this, session)) {
        routeToNextScreen();
      } else {
        StartupDialog fragment = new StartupDialog();
        fragment.setCancelable(false);
        fragment.show(getSupportFragmentManager(), "dialog_tag");
      }
    } else if (getSupportFragmentManager().findFragmentByTag("dialog_tag") == null) {
      routeToNextScreen();
    }
  }

  @Override
  public final void onProceedRequested() {
    routeToNextScreen();
  }

  @Override
  public final void onExitRequested() {
    finish();
  }

  private final void routeToNextScreen() {
    if (!AppSettings.isSignedIn(this)) {
      startActivity(Navigation.signInIntent(this));
      finish();
    } else {
      boolean isReady = Navigation.isSetupComplete(this, AppSettings.getSession(this));
      boolean guideMode = AppSettings.isGuideMode(this);
      // The home screen is opened only when setup is complete and guide mode is off. Every other
      // signed-in case falls through to the guide screen.
      if (isReady && !guideMode) {
        TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(Navigation.homeIntent(this))
                .startActivities();
      } else {
        startActivity(Navigation.guideIntent(this));
      }
      finish();
    }
  }
}
