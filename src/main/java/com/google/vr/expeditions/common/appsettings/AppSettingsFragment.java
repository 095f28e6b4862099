/*
 * Sets up the settings screen so that it reads and writes a preference file belonging to the
 * current account, then loads the preference layout. It attaches click listeners to the research
 * mode, update password and upgrade explorers entries. It then removes those entries and several
 * others from the screen. The one remaining step fills in the app version summary from the package
 * manager.
 */
package com.google.vr.expeditions.common.appsettings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.util.Log;

import unnamed.AccountPrefs;
import unnamed.ExpeditionsIntents;
import unnamed.ExpeditionsPrefs;
import unnamed.Optional;
import unnamed.ResearchModeClickListener;
import unnamed.UpdatePasswordClickListener;
import unnamed.UpgradeExplorersClickListener;

/** Controls all app settings. */
public class AppSettingsFragment extends PreferenceFragment {
  public static final String TAG = AppSettingsFragment.class.getSimpleName();

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Optional currentAccount = ExpeditionsPrefs.getCurrentAccount(getActivity());
    // The shared preferences name is derived from the current account. Together with private mode,
    // it must be set before addPreferencesFromResource, so that the loaded preferences bind to
    // that file and not to the default one.
    getPreferenceManager().setSharedPreferencesName(AccountPrefs.getPrefsName(currentAccount));
    getPreferenceManager().setSharedPreferencesMode(Context.MODE_PRIVATE);
    addPreferencesFromResource(2132082692);

    Preference isResearchMode = findPreference("pref_key_is_research_mode");
    // The listener receives this fragment, so it can act through the fragment's activity when
    // clicked.
    isResearchMode.setOnPreferenceClickListener(new ResearchModeClickListener(this));

    Preference expeditionsHomescreenTutorial = findPreference(getString(2131886759));
    // The homescreen tutorial entry is looked up only to be removed from the screen.
    getPreferenceScreen().removePreference(expeditionsHomescreenTutorial);

    Preference updatePassword = findPreference(getString(2131886757));
    updatePassword.setOnPreferenceClickListener(new UpdatePasswordClickListener(this));

    Preference resetPassword = findPreference(getString(2131886760));

    Preference upgradeExplorers = findPreference(getString(2131886762));
    // The intent targets the activity by its full class name. It is built once here and handed to
    // the listener, not built at click time.
    Intent upgradeExplorersIntent = ExpeditionsIntents.componentIntent(getActivity(),
        "com.google.vr.expeditions.guide.upgradeexplorers.UpgradeExplorersActivity");
    upgradeExplorers.setOnPreferenceClickListener(
        new UpgradeExplorersClickListener(this, upgradeExplorersIntent));

    Preference useLegacyModel = findPreference(getString(2131886761));
    getPreferenceScreen().removePreference(useLegacyModel);
    getPreferenceScreen().removePreference(upgradeExplorers);

    // This entry is removed straight from its lookup, since nothing else here needs a reference to
    // it.
    getPreferenceScreen().removePreference(findPreference(getString(2131886756)));
    getPreferenceScreen().removePreference(isResearchMode);
    getPreferenceScreen().removePreference(updatePassword);
    getPreferenceScreen().removePreference(resetPassword);

    Preference appVersion = findPreference(getString(2131886753));
    try {
      // Flags 0 asks only for basic package info about this app's own package, which is enough to
      // read versionName.
      String versionName = getActivity().getPackageManager().getPackageInfo(
          getActivity().getPackageName(), 0).versionName;
      appVersion.setSummary(versionName);
    } catch (PackageManager.NameNotFoundException e) {
      Log.w(TAG, "Cannot display app version number", e);
    }
  }
}
