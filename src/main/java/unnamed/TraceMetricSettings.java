package unnamed;

/** Trace metric settings as background init reads them. */
abstract class TraceMetricSettings {
  abstract boolean isEnabled();

  abstract boolean isSuppressed();
}
