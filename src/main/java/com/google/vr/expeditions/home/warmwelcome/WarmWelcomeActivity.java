/*
 * Shows the welcome screen to new users, with a sign-in button and a back button, and registers an
 * account callback, the event logger and a lifecycle adapter. finishWarmWelcome records in the
 * global prefs that the screen was shown, then opens the home screen and closes this activity.
 */
package com.google.vr.expeditions.home.warmwelcome;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.google.vr.expeditions.R;

import unnamed.AccountMenuClickListener;
import unnamed.BackClickListener2;
import unnamed.BaseActivity;
import unnamed.ExpeditionsIntents;
import unnamed.ExpeditionsPrefs;
import unnamed.WarmWelcomeAccountCallback;
import unnamed.WarmWelcomeLifecycleAdapter;
import unnamed.cou;
import unnamed.cpj;
import unnamed.crt;
import unnamed.vp;

/** Activity that shows a Warm Welcome to new users of Expeditions. */
public class WarmWelcomeActivity extends BaseActivity {

  public cpj accountModel;
  public crt eventLogger;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.warm_welcome_activity);

    vp.b(this);
    WarmWelcomeAccountCallback callback = new WarmWelcomeAccountCallback(this);
    // The same callback is also handed to the lifecycle adapter below, so the account updates and
    // the lifecycle events share one object.
    accountModel.a().a(callback);

    // Built before the sign-in listener, which needs the presenter to open the account flow.
    cou uiPresenter = new cou(getHost(), observerRegistry, accountModel);
    observerRegistry.a(eventLogger);
    observerRegistry.a(new WarmWelcomeLifecycleAdapter(this, callback, null, null));
    Button signInButton = findViewById(R.id.k_id_sign_in_button);
    signInButton.setOnClickListener(new AccountMenuClickListener(this, uiPresenter));
    Button backToExplorer = findViewById(R.id.k_id_back_button);
    backToExplorer.setOnClickListener(new BackClickListener2(this));
  }

  /**
   * Sets the same pref key that ExpeditionsStartupActivity reads, so later launches skip this
   * screen.
   */
  public final void finishWarmWelcome() {
    // Mark that we've shown the warm welcome screen to them before.
    ExpeditionsPrefs.getGlobalPrefs(this)
        .edit()
        .putBoolean("pref_key_has_shown_explorer_warm_welcome", true)
        .apply();

    // CLEAR_TOP drops any activities above an existing home activity in the task, so back does not
    // return here.
    startActivity(ExpeditionsIntents.homeIntent(this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    finish();
  }
}
