/*
 * Takes a remaining time in milliseconds as a Long. When that time is at most five whole days, it
 * shows the countdown container with an expired, hours or days message and points the expiry
 * button at ActionClickListener2; larger values leave the views untouched.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class CountdownCallback implements ai {
  private final TourSummaryFragment fragment;

  @Override
  public final void a(Object obj) {
    TourSummaryFragment tourSummaryFragment = this.fragment;
    Long l = (Long) obj;
    long toDays = TimeUnit.MILLISECONDS.toDays(l.longValue());
    // toDays truncates toward zero, so 5 days 23 hours (5) still qualifies and 6 days does not.
    if (toDays <= 5) {
      tourSummaryFragment.countdownContainer.setVisibility(0);
      if (toDays < 0) {
        tourSummaryFragment.countdownText.setText(2131886186);
      } else if (toDays <= 0) {
        long toHours = TimeUnit.MILLISECONDS.toHours(l.longValue());
        tourSummaryFragment.countdownText.setText(PluralResources.getQuantityString(tourSummaryFragment.rootView.getContext(), 2131886187, "count", Long.valueOf(toHours)));
      } else {
        tourSummaryFragment.countdownText.setText(PluralResources.getQuantityString(tourSummaryFragment.rootView.getContext(), 2131886185, "count", Long.valueOf(toDays)));
      }
      tourSummaryFragment.expiryButton.setText(2131886184);
      tourSummaryFragment.expiryButton.setOnClickListener(new ActionClickListener2(tourSummaryFragment));
    }
  }

  public CountdownCallback(TourSummaryFragment fragment) {
    this.fragment = fragment;
  }
}
