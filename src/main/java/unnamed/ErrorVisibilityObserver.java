/*
 * Observes a Boolean error flag. When the flag is true, it shows the countdown container, replaces
 * its texts with network error strings and makes the expiry button retry with RetryClickListener2.
 * A null or false value changes nothing.
 */
package unnamed;

import com.google.vr.expeditions.R;

final class ErrorVisibilityObserver implements ai {
  private final TourSummaryFragment owner;

  @Override
  public final void a(Object item) {
    TourSummaryFragment owner = this.owner;
    Boolean error = (Boolean) item;
    if (error != null && error.booleanValue()) {
      owner.countdownContainer.setVisibility(0);
      owner.countdownText.setText(R.string.network_error);
      owner.expiryButton.setText(R.string.network_error_generic);
      owner.expiryButton.setOnClickListener(new RetryClickListener2(owner));
    }
  }

  public ErrorVisibilityObserver(TourSummaryFragment owner) {
    this.owner = owner;
  }
}
