package unnamed;

import android.preference.Preference;

import com.google.vr.expeditions.common.appsettings.AppSettingsFragment;

/**
 * Research mode is a check box: the click is left to the preference, which stores the new value in
 * the account's preferences file.
 */
public final class ResearchModeClickListener implements Preference.OnPreferenceClickListener {
  private final AppSettingsFragment fragment;

  public ResearchModeClickListener(AppSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onPreferenceClick(Preference preference) {
    return false;
  }
}
