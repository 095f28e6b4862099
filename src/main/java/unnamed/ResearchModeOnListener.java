/*
 * Positive-button handler of the research-mode dialog. It asks AccountPrefs to record that the
 * research notice was shown for the current account.
 */
package unnamed;

import android.content.DialogInterface;

final class ResearchModeOnListener implements DialogInterface.OnClickListener {
  final ResearchModeDialogFragment fragment;

  public ResearchModeOnListener(ResearchModeDialogFragment researchModeDialogFragment) {
    this.fragment = researchModeDialogFragment;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    pm activity = this.fragment.m_2();
    AccountPrefs.recordResearchNagShown(activity, ExpeditionsPrefs.getCurrentAccount(activity));
  }
}
