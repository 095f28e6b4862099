package unnamed;

import android.preference.Preference;

import com.google.vr.expeditions.common.appsettings.AppSettingsFragment;

/**
 * The password preference edits its own value: the click is left to the preference's dialog.
 */
public final class UpdatePasswordClickListener implements Preference.OnPreferenceClickListener {
  private final AppSettingsFragment fragment;

  public UpdatePasswordClickListener(AppSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onPreferenceClick(Preference preference) {
    return false;
  }
}
