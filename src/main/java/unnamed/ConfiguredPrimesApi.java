package unnamed;

/**
 * The API that background init builds from the configured components and swaps in for the
 * pre-init API. It holds the providers of the metric services that init starts; shutdown
 * unregisters every service that registered with the registry.
 */
final class ConfiguredPrimesApi implements PrimesApi {
  public static final LogTag logTag =
      LogTag.of("com/google/android/libraries/performance/primes/ConfiguredPrimesApi");

  public final String name;
  public final PrimesComponents components;
  private final Registry registry;
  public final Provider crashMetricService;
  public final Object packageMetricFactory;
  public final Provider batteryMetricService;
  public final Provider traceMetricService;
  public final Object startupSettings;
  public final Object startupMetricFactory;

  ConfiguredPrimesApi(
      String name,
      PrimesComponents components,
      Registry registry,
      Provider crashMetricService,
      Object packageMetricFactory,
      Provider batteryMetricService,
      Provider traceMetricService,
      Object startupSettings,
      Object startupMetricFactory) {
    this.name = name;
    this.components = components;
    this.registry = registry;
    this.crashMetricService = crashMetricService;
    this.packageMetricFactory = packageMetricFactory;
    this.batteryMetricService = batteryMetricService;
    this.traceMetricService = traceMetricService;
    this.startupSettings = startupSettings;
    this.startupMetricFactory = startupMetricFactory;
  }

  final boolean isCrashEnabled() {
    return components.getCrashMetric().isPresent()
        && ((CrashConfigurations) components.getCrashMetric().get()).isEnabled();
  }

  final boolean isPackageEnabled() {
    return components.getPackageMetric().isPresent()
        && ((DirStatsConfig) components.getPackageMetric().get()).isEnabled();
  }

  final boolean isBatteryEnabled() {
    return components.getBatteryMetric().isPresent()
        && ((PrimesConfig) components.getBatteryMetric().get()).isEnabled();
  }

  // The notices the pre-init API queues as start/pause/stop/flush; the services listen to the
  // lifecycle monitor themselves, so these have nothing more to do.
  final void start() {}

  final void pause() {}

  final void stop() {}

  final void flush() {}

  @Override
  public void initialize() {}

  @Override
  public void shutdown() {
    registry.shutdown();
  }

  @Override
  public void logEvent(String eventName) {}

  @Override
  public void onForeground() {
    start();
  }

  @Override
  public void onBackground() {
    pause();
  }

  @Override
  public void onAppStart() {
    stop();
  }

  @Override
  public void onCrashReport() {
    flush();
  }
}
