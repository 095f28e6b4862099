/*
 * Builds a new MetricFlushScheduler on every get() from five providers. The args, application and
 * settings providers are cast to RecorderArgsFactory, hlc and NetworkSettingsOptionalProvider, so
 * any other provider type fails with ClassCastException. The executor provider is passed on
 * unresolved and is only resolved when the scheduler flushes.
 */
package unnamed;

import android.app.Application;

public final class MetricFlushSchedulerFactory implements Factory {
  private final Provider pArgs;
  private final Provider pApplication;
  private final Provider pExecutor;
  private final Provider pStats;
  private final Provider pLifecycle;

  public MetricFlushSchedulerFactory(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5) {
    this.pArgs = p1;
    this.pApplication = p2;
    this.pExecutor = p3;
    this.pStats = p4;
    this.pLifecycle = p5;
  }

  @Override
  public final Object get() {
    RecorderArgs args = ((RecorderArgsFactory) this.pArgs).get();
    Application application = (Application) ((hlc) this.pApplication).a;
    Provider executor = this.pExecutor;
    Optional settings = ((NetworkSettingsOptionalProvider) this.pStats).get();
    Registry registry = (Registry) this.pLifecycle.get();
    return new MetricFlushScheduler(args, application, executor, settings, registry);
  }
}
