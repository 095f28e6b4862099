package unnamed;

/** The strict-mode and CPU-profiling settings of the experimental configurations. */
final class ProfilingSettings {
  OptionalValue strictMode;
  OptionalValue cpuProfiling;
}
