/*
 * A settings click listener that starts its stored intent through the settings fragment and
 * reports the click as handled.
 */
package unnamed;

import android.content.Intent;
import android.preference.Preference;

import com.google.vr.expeditions.common.appsettings.AppSettingsFragment;

/** Opens the given screen (upgrade explorers) from the settings. */
public final class UpgradeExplorersClickListener implements Preference.OnPreferenceClickListener {
  private final AppSettingsFragment fragment;
  private final Intent intent;

  public UpgradeExplorersClickListener(AppSettingsFragment fragment, Intent intent) {
    this.fragment = fragment;
    this.intent = intent;
  }

  @Override
  public final boolean onPreferenceClick(Preference preference) {
    fragment.startActivity(intent);
    // Returning true marks the click as consumed, so the preference does no further click handling
    // of its own.
    return true;
  }
}
