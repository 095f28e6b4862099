/*
 * Shows the app settings screen under the settings title, with an action-bar up arrow that closes
 * the activity.
 */
package com.google.vr.expeditions.common.appsettings;

import android.os.Bundle;

import com.google.vr.expeditions.R;

import unnamed.BaseActivity;

/** Hosts the app settings (AppSettingsFragment); the action bar's up button goes back. */
public class AppSettingsActivity extends BaseActivity {

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(R.string.drawer_settings);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    // Runs only on a fresh start, because after recreation the fragment manager restores the
    // fragment and replacing it would discard that restored instance.
    if (savedInstanceState == null) {
      getFragmentManager().beginTransaction()
          .replace(android.R.id.content, new AppSettingsFragment(), AppSettingsFragment.TAG)
          .commit();
    }
  }

  @Override
  public final boolean onSupportNavigateUp() {
    // Up finishes this activity instead of opening a parent, so the user returns to whatever
    // activity started it.
    finish();
    return true;
  }
}
