/*
 * Callback that turns a Long of remaining milliseconds into the holder's expiration label. It
 * shows days or hours, shows an invalid-expiration text for negative values, and hides the label
 * from six whole days on.
 */
package unnamed;

import com.google.vr.expeditions.R;
import java.util.concurrent.TimeUnit;

final class ExpirationCountdownObserver implements ResultCallback {
  private final TourDownloadViewHolder holder;

  @Override
  public final void onResult(Object obj) {
    TourDownloadViewHolder tourDownloadViewHolder = this.holder;
    Long l = (Long) obj;
    if (l.longValue() < 0) {
      tourDownloadViewHolder.expirationContainer.setVisibility(0);
      tourDownloadViewHolder.expirationView.setText(R.string.tour_card_expiration_invalid);
      return;
    }
    long toDays = TimeUnit.MILLISECONDS.toDays(l.longValue());
    // toDays truncates, so 5 days 23 hours still counts as 5 and is shown; only 6 whole days or
    // more hide the container.
    if (toDays > 5) {
      tourDownloadViewHolder.expirationContainer.setVisibility(8);
      return;
    }
    tourDownloadViewHolder.expirationContainer.setVisibility(0);
    if (toDays > 0) {
      tourDownloadViewHolder.expirationView.setText(PluralResources.getQuantityString(
          tourDownloadViewHolder.cardView.getContext(), R.string.tour_card_expiration_in_days,
          "count", Long.valueOf(toDays)));
      return;
    }
    // Only reached with toDays at 0, so the count is plain total hours; e.g. 7,200,000 ms shows 2.
    long toHours = TimeUnit.MILLISECONDS.toHours(l.longValue());
    tourDownloadViewHolder.expirationView.setText(PluralResources.getQuantityString(
        tourDownloadViewHolder.cardView.getContext(), R.string.tour_card_expiration_in_hours,
        "count", Long.valueOf(toHours - TimeUnit.DAYS.toHours(toDays))));
  }

  public ExpirationCountdownObserver(TourDownloadViewHolder tourDownloadViewHolder) {
    this.holder = tourDownloadViewHolder;
  }
}
