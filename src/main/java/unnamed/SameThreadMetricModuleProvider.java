/*
 * Builds a new SameThreadMetricModule on each b() call. Before fetching the module's own inputs,
 * it calls CollectorProvider.b(), which constructs a Collector. It then resolves the dependency
 * provider, whose value must be a SamplingMetricModule or the cast throws ClassCastException.
 */
package unnamed;

public final class SameThreadMetricModuleProvider implements hlb {
  private final ifm collectorProvider;

  private final ifm dependencyProvider;

  private final ifm contextProvider;

  private final ifm schedulerProvider;

  private final ifm registryProvider;

  public SameThreadMetricModuleProvider(
      ifm collectorProvider,
      ifm dependencyProvider,
      ifm contextProvider,
      ifm schedulerProvider,
      ifm registryProvider) {
    this.collectorProvider = collectorProvider;
    this.dependencyProvider = dependencyProvider;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.registryProvider = registryProvider;
  }

  @Override
  public final SameThreadMetricModule b() {
    ((CollectorProvider) collectorProvider).b();
    // This is resolved before the module below is built, so if resolving it constructs and
    // registers another module, that registration happens first.
    Object dependency = dependencyProvider.b();

    RecorderArgs recorderArgs = ((RecorderArgsFactory) contextProvider).b();
    eaz metricOptionsOptional = ((OptionalProvider) schedulerProvider).b();

    Registry registry = (Registry) registryProvider.b();
    // Resolved for its type check; the instance itself is not used.
    SamplingMetricModule samplingMetricModule = (SamplingMetricModule) dependency;
    return new SameThreadMetricModule(
        recorderArgs, metricOptionsOptional,  registry);
  }
}
