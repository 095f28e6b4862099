package unnamed;

/** Names the trace that TracerController cancels or resets. */
final class TraceName {}
