/*
 * Abstract accessors for a context provider and eleven optional metric settings.
 */
package unnamed;

/** Container of API service providers. */
public abstract class PrimesComponents {

  public abstract Provider getContextProvider();

  public abstract OptionalValue getBatteryMetric();

  public abstract OptionalValue getPackageMetric();

  public abstract OptionalValue getMemoryMetric();

  public abstract OptionalValue getStartupMetric();

  public abstract OptionalValue getCpuProfiling();

  /**
   * BackgroundInitTask casts a value taken from here to CrashConfigurations.
   */
  public abstract OptionalValue getCrashMetric();

  /**
   * BackgroundInitTask reads a present value as TraceMetricSettings and checks isEnabled and
   * isSuppressed.
   */
  public abstract OptionalValue getTraceMetric();

  public abstract OptionalValue getNetworkMetric();

  public abstract OptionalValue getLifecycleMetric();

  public abstract OptionalValue getGservicesMetric();

  /**
   * BackgroundInitTask casts a present value to ProfilingSettings.
   */
  public abstract OptionalValue getStrictModeMetric();
}
