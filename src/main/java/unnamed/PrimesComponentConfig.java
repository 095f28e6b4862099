/*
 * Neither constructor sets contextProvider, so it stays null until something assigns it. The
 * byte-array constructor ignores its argument.
 */
package unnamed;

/** Mutable holder for the component providers. */
public final class PrimesComponentConfig {
  public InstanceProvider contextProvider;
  public OptionalValue batteryMetric;
  public OptionalValue packageMetric;
  public OptionalValue memoryMetric;
  public OptionalValue startupMetric;
  public OptionalValue cpuProfiling;
  public OptionalValue crashMetric;
  public OptionalValue traceMetric;
  public OptionalValue networkMetric;
  public OptionalValue lifecycleMetric;
  public OptionalValue gservicesMetric;
  public OptionalValue strictModeMetric;

  /** Starts with every metric absent. */
  public PrimesComponentConfig(byte[] unused) {
    batteryMetric = AbsentValue.INSTANCE;
    packageMetric = AbsentValue.INSTANCE;
    memoryMetric = AbsentValue.INSTANCE;
    startupMetric = AbsentValue.INSTANCE;
    cpuProfiling = AbsentValue.INSTANCE;
    crashMetric = AbsentValue.INSTANCE;
    traceMetric = AbsentValue.INSTANCE;
    networkMetric = AbsentValue.INSTANCE;
    lifecycleMetric = AbsentValue.INSTANCE;
    gservicesMetric = AbsentValue.INSTANCE;
    strictModeMetric = AbsentValue.INSTANCE;
  }

  /**
   * Unlike the other constructor, this one leaves every OptionalValue field null, so each field
   * must be assigned before it is read as an optional.
   */
  PrimesComponentConfig() {}
}
