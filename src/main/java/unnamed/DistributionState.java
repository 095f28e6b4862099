package unnamed;

final class DistributionState {
  /**
   * Per-recipient send state. retries starts at 0.
   */
  public int retries = 0;
  // Stopwatch started at the last failed attempt, if any.
  public eaz status = eag.a;
  public final Viewpoint recipient;

  public DistributionState(Viewpoint recipient) {
    this.recipient = recipient;
  }
}
