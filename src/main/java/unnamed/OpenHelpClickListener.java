package unnamed;

import android.view.View;

/**
 * Hands the host context to vp.a. bindTour wires this to the expiry button for availability 2.
 */
final class OpenHelpClickListener implements View.OnClickListener {
  private final TourSummaryFragment fragment;

  @Override
  public final void onClick(View view) {
    vp.a(this.fragment.k());
  }

  public OpenHelpClickListener(TourSummaryFragment fragment) {
    this.fragment = fragment;
  }
}
