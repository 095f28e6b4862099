/*
 * Builds a new PackageMetricService on every get() from six providers. The args, application and
 * config providers are cast to RecorderArgsFactory, hlc and PackageStatsOptionalProvider, so any
 * other provider type fails with ClassCastException. Preferences and registry are resolved right
 * away, while the executor provider is passed on unresolved and is only resolved when the service
 * submits its task.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

public final class PackageMetricServiceFactory implements Factory {
  private final Provider pArgs;
  private final Provider pApplication;
  private final Provider pExecutor;
  private final Provider pConfig;
  private final Provider pPrefs;
  private final Provider pLifecycle;

  public PackageMetricServiceFactory(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6) {
    this.pArgs = p1;
    this.pApplication = p2;
    this.pExecutor = p3;
    this.pConfig = p4;
    this.pPrefs = p5;
    this.pLifecycle = p6;
  }

  @Override
  public final PackageMetricService get() {
    RecorderArgs args = ((RecorderArgsFactory) this.pArgs).get();
    Application application = (Application) ((hlc) this.pApplication).a;
    Provider executor = this.pExecutor;
    Optional config = ((PackageStatsOptionalProvider) this.pConfig).get();
    SharedPreferences preferences = (SharedPreferences) this.pPrefs.get();
    Registry registry = (Registry) this.pLifecycle.get();
    return new PackageMetricService(args, application, executor, config, preferences, registry);
  }
}
