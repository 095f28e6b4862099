/*
 * Dialog click handler that DeleteConfirmClickListener attaches next to the shared cancel
 * listener. It deletes the bound tour through TourDownloadManager, then logs logTourClose with the
 * same tourId, and it ignores the button index.
 */
package unnamed;

import android.content.DialogInterface;

final class ConfirmDeleteClickListener implements DialogInterface.OnClickListener {
  private final TourSummaryFragment fragment;

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    TourSummaryFragment fragment = this.fragment;
    TourDownloadManager.getInstance(fragment.k()).deleteTour(fragment.tourId);
    fragment.analytics.logTourClose(fragment.tourId);
  }

  public ConfirmDeleteClickListener(TourSummaryFragment fragment) {
    this.fragment = fragment;
  }
}
