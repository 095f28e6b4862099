package unnamed;

/** Fills a {@link Player} slot that has no track: prepares at once and has no duration. */
public final class NoOpRenderer extends Renderer {
  @Override
  protected void prepare() {}

  @Override
  protected long getDurationUs() {
    return UNKNOWN_DURATION_US;
  }
}
