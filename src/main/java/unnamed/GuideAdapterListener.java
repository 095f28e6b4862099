package unnamed;

/** Joins the guide whose card is tapped in the Join tab. */
public final class GuideAdapterListener {
  final GuideListFragment fragment;

  public GuideAdapterListener(GuideListFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Selects the guide on the connection; the connection thread then joins it and posts the
   * outcome as a GuideConnectedEvent, which the fragment shows.
   */
  public final void onGuideSelected(GuideServiceInfo guide) {
    fragment.connectionManager.setTour(guide);
  }
}
