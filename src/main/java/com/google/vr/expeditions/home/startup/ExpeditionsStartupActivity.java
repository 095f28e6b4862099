package com.google.vr.expeditions.home.startup;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import unnamed.ExpeditionsIntents;
import unnamed.ExpeditionsPrefs;
import unnamed.NetworkUtil;
import unnamed.StartupFailureListener;
import unnamed.StartupIntentHandler;
import unnamed.StartupTaskRunner;
import unnamed.cgj;
import unnamed.pm;

/**
 * Activity used to perform Expeditions checks upon startup and decide where to launch the
 * user into next.
 */
public class ExpeditionsStartupActivity extends pm {

  /**
   * Launch extras take priority over the warm welcome, and the warm welcome over home. Every path
   * finishes this activity.
   */
  public final void launchNextScreen() {
    Map<String, String> launchExtras = new HashMap<>();
    for (String extra : (Iterable<String>) ExpeditionsIntents.STRIPPED_EXTRA_KEYS) {
      // Only keys present on the intent are copied; an extra that is not a String maps to null.
      if (getIntent().hasExtra(extra)) {
        launchExtras.put(extra, getIntent().getStringExtra(extra));
      }
    }

    if (!launchExtras.isEmpty()) {
      // Forward the launch extras to the home screen.
      ExpeditionsIntents.removeLaunchExtras(this);
      startActivity(ExpeditionsIntents.homeIntentWithExtras(this, launchExtras));
      finish();
      return;
    }

    // Launch the warm welcome screen if we've never shown the warm welcome screen before.
    boolean shownWarmWelcome = ExpeditionsPrefs.getGlobalPrefs(this)
        .getBoolean("pref_key_has_shown_explorer_warm_welcome", false);
    if (!shownWarmWelcome) {
      Intent warmWelcomeIntent =
          ExpeditionsIntents.componentIntent(
              this, "com.google.vr.expeditions.home.warmwelcome.WarmWelcomeActivity");
      startActivity(warmWelcomeIntent);
      finish();
      return;
    }

    // Otherwise, let the home page deal with it.
    startActivity(ExpeditionsIntents.homeIntent(this));
    finish();
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When offline, the startup tasks are skipped and the user goes straight to the next screen.
    if (!NetworkUtil.isConnected(this)) {
      launchNextScreen();
      return;
    }
    cgj result = StartupTaskRunner.getInstance().run(getIntent());
    result.a(new StartupIntentHandler(this));
    result.a(new StartupFailureListener(this));
  }
}
