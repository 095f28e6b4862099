/*
 * Builds the research-mode alert for the current account. The positive button records through
 * ResearchModeOnListener that the notice was shown, and the negative button switches research mode
 * off through ResearchModeOffListener.
 */
package unnamed;

import android.app.Dialog;
import com.google.vr.expeditions.R;
import android.os.Bundle;

public final class ResearchModeDialogFragment extends DialogFragmentBase {

  @Override
  public final Dialog c(Bundle bundle) {
    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this.m_2());
    alertDialogBuilder.b(R.string.research_mode_alert_title);
    alertDialogBuilder.a(R.string.research_mode_alert_message);
    alertDialogBuilder.b(
        R.string.research_mode_opt_out_alert_positive_button_label,
        new ResearchModeOnListener(this));
    alertDialogBuilder.a(
        R.string.research_mode_opt_out_alert_negative_button_label,
        new ResearchModeOffListener(this));
    return alertDialogBuilder.a();
  }
}
