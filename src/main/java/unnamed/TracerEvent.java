package unnamed;

/** The trace names the metric modules pass to TracerController: DEFAULT, the default trace. */
final class TracerEvent {
  static final TraceName DEFAULT = new TraceName();

  private TracerEvent() {}
}
