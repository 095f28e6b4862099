/*
 * Close-control handler for TourSummaryFragment: it reports the fragment to the
 * SummaryCloseListener returned by its k(). TourSummaryFragment.d(Bundle) checks that cast before
 * this listener is attached.
 */
package unnamed;

import android.view.View;

final class CloseSummaryClickListener implements View.OnClickListener {
  private final TourSummaryFragment fragment;

  @Override
  public final void onClick(View view) {
    fd fragment = this.fragment;
    ((SummaryCloseListener) fragment.k()).onSummaryClosed(fragment);
  }

  public CloseSummaryClickListener(TourSummaryFragment fragment) {
    this.fragment = fragment;
  }
}
