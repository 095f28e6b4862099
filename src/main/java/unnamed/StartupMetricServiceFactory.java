package unnamed;

/** Builds the startup metric service when the startup metric is enabled. */
interface StartupMetricServiceFactory extends Provider {}
