/*
 * Builds a new SamplingMetricModule on each b() call from five providers: RecorderArgs, the
 * steady-state flag, the sampling config and sampling settings optionals, and the Registry. Each
 * provider is cast to a concrete provider type first, so wiring in another type throws
 * ClassCastException. In SamplingMetricModule the flag decides whether the config or the settings
 * are consulted.
 */
package unnamed;

public final class SamplingMetricModuleProvider implements hlb {
  private final ifm contextProvider;

  private final ifm enabledProvider;

  private final ifm configProvider;

  private final ifm samplerProvider;

  private final ifm registryProvider;

  public SamplingMetricModuleProvider(
      ifm contextProvider,
      ifm enabledProvider,
      ifm configProvider,
      ifm samplerProvider,
      ifm registryProvider) {
    this.contextProvider = contextProvider;
    this.enabledProvider = enabledProvider;
    this.configProvider = configProvider;
    this.samplerProvider = samplerProvider;
    this.registryProvider = registryProvider;
  }

  @Override
  public final Object b() {
    RecorderArgs recorderArgs = ((RecorderArgsFactory) contextProvider).b();
    boolean boolean_ = ((BooleanProvider) enabledProvider).b();
    eaz samplingConfigDecider = ((SamplingConfigProvider) configProvider).b();
    eaz samplingSettingsOptional = ((SamplingSettingsProvider) samplerProvider).b();
    Registry registry = (Registry) registryProvider.b();
    return new SamplingMetricModule(
        recorderArgs, boolean_, samplingConfigDecider, samplingSettingsOptional, registry);
  }
}
