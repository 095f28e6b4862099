/*
 * When run, hides the fragment's countdownContainer (GONE), reading the field at run time.
 */
package unnamed;

final class HideViewRunnable2 implements Runnable {
  private final TourSummaryFragment fragment;

  @Override
  public final void run() {
    this.fragment.countdownContainer.setVisibility(8);
  }

  public HideViewRunnable2(TourSummaryFragment fragment) {
    this.fragment = fragment;
  }
}
