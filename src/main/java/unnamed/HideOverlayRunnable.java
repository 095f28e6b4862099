/*
 * When run, hides the fragment's countdownContainer (GONE), reading the field at run time.
 */
package unnamed;

final class HideOverlayRunnable implements Runnable {
  private final TourSummaryFragment fragment;

  @Override
  public final void run() {
    this.fragment.countdownContainer.setVisibility(8);
  }

  public HideOverlayRunnable(TourSummaryFragment fragment) {
    this.fragment = fragment;
  }
}
