/*
 * Builds the settings activity and inspects the preference fragment it adds under
 * AppSettingsFragment.TAG: the version row's summary and two keys that must be missing.
 */
package com.google.vr.expeditions.common.appsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.preference.PreferenceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsActivityTest {
  @Test
  public void settingsShowTheAppVersionAndHideTheRemovedOptions() {
    AppSettingsActivity activity =
        Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
    PreferenceFragment settings = (PreferenceFragment)
        activity.getFragmentManager().findFragmentByTag(AppSettingsFragment.TAG);

    assertEquals("1.0", settings.findPreference("pref_key_app_version").getSummary().toString());
    // findPreference yields null for a key absent from the hierarchy, so each assertNull proves
    // that option is not shown.
    assertNull(settings.findPreference("pref_key_is_research_mode"));
    assertNull(settings.findPreference("pref_key_upgrade_explorers"));
  }
}
