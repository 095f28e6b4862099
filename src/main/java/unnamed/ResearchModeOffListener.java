/*
 * Negative-button handler of the research-mode dialog. It writes false to
 * pref_key_is_research_mode in the current account's preferences; apply() saves the change
 * asynchronously.
 */
package unnamed;

import android.content.DialogInterface;

final class ResearchModeOffListener implements DialogInterface.OnClickListener {
  final ResearchModeDialogFragment fragment;

  public ResearchModeOffListener(ResearchModeDialogFragment researchModeDialogFragment) {
    this.fragment = researchModeDialogFragment;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    pm activity = this.fragment.m_2();
    AccountPrefs.getPrefs(activity, ExpeditionsPrefs.getCurrentAccount(activity)).edit().putBoolean("pref_key_is_research_mode", false).apply();
  }
}
