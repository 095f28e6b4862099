/*
 * Builds a new Collector on each b() call from four providers: RecorderArgs, the metric options
 * value, a ConcurrentHashMap from the cache provider, and the Registry. Each provider must be the
 * type it is cast to, or the call throws ClassCastException.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CollectorProvider implements hlb {
  private final ifm contextProvider;

  private final ifm schedulerProvider;

  private final ifm cacheProvider;

  private final ifm registryProvider;

  public CollectorProvider(
      ifm contextProvider,
      ifm schedulerProvider,
      ifm cacheProvider,
      ifm registryProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.cacheProvider = cacheProvider;
    this.registryProvider = registryProvider;
  }

  @Override
  public final Collector b() {
    RecorderArgs recorderArgs = ((RecorderArgsFactory) contextProvider).b();
    eaz metricOptionsOptional = ((OptionalProvider) schedulerProvider).b();

    ConcurrentHashMap stringStringConcurrentHashMap = (
        (CacheProvider) cacheProvider).b();
    Registry registry = (Registry) registryProvider.b();
    return new Collector(recorderArgs, metricOptionsOptional, stringStringConcurrentHashMap,
        registry);
  }
}
