/*
 * Builds a new BackgroundTraceMetricModule on each b() call, taking RecorderArgs from a context
 * provider that must be a RecorderArgsFactory and the Registry from the registry provider.
 */
package unnamed;

public final class BackgroundTraceMetricModuleProvider implements hlb {
  private final ifm contextProvider;

  private final ifm registryProvider;

  public BackgroundTraceMetricModuleProvider(
      ifm contextProvider,
      ifm registryProvider) {
    this.contextProvider = contextProvider;
    this.registryProvider = registryProvider;
  }

  @Override
  public final Object b() {
    RecorderArgs recorderArgs = ((RecorderArgsFactory) contextProvider).b();
    Registry registry = (Registry) registryProvider.b();
    return new BackgroundTraceMetricModule(
        recorderArgs, registry);
  }
}
