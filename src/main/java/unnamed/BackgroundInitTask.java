/*
 * Runs the one-off background start-up for a PrimesApiImpl. It registers a StartupTracker, a
 * DeferredActivityQueue and a GservicesState with the registry from the owner's provider, calls
 * get on the preference and startup providers, builds the configured API and atomically swaps it
 * in for the PreInitPrimesApi the owner holds. After the swap it starts the enabled metric
 * services, replays every action queued on the pre-init API, and then shuts that API down.
 * registry.stopped is checked again after each slow step. A raised stopped flag, a lost swap or
 * any RuntimeException ends the task early, shutting down either the owner or the new configured
 * API. The owner's initLatch is counted down on every exit.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.StrictMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Built by PrimesApiImpl.createInitTask, which wraps it so that run executes at most once.
 */
final class BackgroundInitTask implements Runnable {
  /**
   * Supplies the providers, the application, the delegate reference and the latch. Calling
   * shutdown on it replaces the delegate with a no-op API.
   */
  private final PrimesApiImpl owner;
  /**
   * Receives the started metric services in startMetricServices. Its monitor guards started and
   * pendingMetrics.
   */
  private final StartupTracker startupTracker;
  private final DeferredActivityQueue activityQueue;

  public BackgroundInitTask(
      PrimesApiImpl owner,
      StartupTracker startupTracker,
      DeferredActivityQueue activityQueue) {
    this.owner = owner;
    this.startupTracker = startupTracker;
    this.activityQueue = activityQueue;
  }

  @Override
  public void run() {
    try {
      LogRecord startRecord = PrimesApiImpl.logTag.atInfo();
      startRecord.withInjectedLogSite(
          "com/google/android/libraries/performance/primes/PrimesApiImpl",
          "lambda$createInitTask$2",
          232,
          "PrimesApiImpl.java");
      startRecord.log("background initialization");

      // The tracker and the queue both implement Unregisterable. Their onUnregister detaches them
      // from the lifecycle monitor they joined in their constructors.
      Registry registry = (Registry) owner.registryProvider.get();
      registry.register(startupTracker);
      registry.register(activityQueue);

      Context context = owner.application;
      ValueSupplier prefsSupplier = owner.prefsProvider::get;
      // A method reference, so the executor provider is queried only when the receiver calls get.
      ValueSupplier executorSupplier = owner.executorProvider::get;
      GservicesState gservicesState = new GservicesState(context);
      registry.register(gservicesState);
      // The broadcast receiver is added only while the registry is still running.
      if (!registry.stopped) {
        context.registerReceiver(
            new GservicesReceiver(registry, gservicesState, executorSupplier),
            new IntentFilter("com.google.gservices.intent.action.GSERVICES_CHANGED"));
      }

      // If a shutdown was triggered in the meantime, don't bother creating the API
      // implementation.
      if (registry.stopped) {
        owner.shutdown();
        return;
      }

      // pre-initialize on the background thread
      owner.prefsProvider.get();
      owner.startupProvider.get();
      // The provider calls can take time, so stopped is checked again after them. A shutdown
      // raised in the meantime ends the task before the configured API is built.
      if (registry.stopped) {
        owner.shutdown();
        return;
      }

      // Skipped when the owner holds no delegate. After owner.shutdown the owner holds a
      // NoOpPrimesApi instead, which the instanceof check below rejects.
      if (owner.delegate.get() != null) {
        ConfiguredPrimesApi configuredApi = (ConfiguredPrimesApi) owner.apiProvider.get();
        if (registry.stopped) {
          owner.shutdown();
          return;
        }

        PrimesApi preInit = owner.delegate.get();
        // The swap succeeds only if the owner still holds the same PreInitPrimesApi. If shutdown
        // has already put a NoOpPrimesApi there, the new configured API is shut down instead and
        // never becomes the delegate.
        if (!(preInit instanceof PreInitPrimesApi)
            || !owner.delegate.compareAndSet(preInit, configuredApi)) {
          LogRecord shutdownRecord = PrimesApiImpl.logTag.atWarning();
          shutdownRecord.withInjectedLogSite(
              "com/google/android/libraries/performance/primes/PrimesApiImpl",
              "initializeInBackground",
              283,
              "PrimesApiImpl.java");
          shutdownRecord.log("Primes shutdown during initialization");
          configuredApi.shutdown();
          return;
        }

        // Runs after the swap, so owner calls already reach configuredApi while the services are
        // being started.
        startMetricServices(configuredApi);

        // Transfer everything queued since the pre-init call to the real implementation.
        if (!registry.stopped) {
          PreInitPrimesApi preInitPrimesApi = (PreInitPrimesApi) preInit;
          // The order is drain, then assign delegate under the pendingActions lock, then drain
          // again. dispatch takes the same lock, so an action dispatched meanwhile is either
          // queued before delegate is set and picked up by the second drain, or applied directly
          // once delegate is set.
          preInitPrimesApi.drainPending(configuredApi);
          synchronized (preInitPrimesApi.pendingActions) {
            preInitPrimesApi.delegate = configuredApi;
          }
          // Apply actions that were dispatched in-flight.
          preInitPrimesApi.drainPending(configuredApi);
        }

        // Final cleanup.
        preInit.shutdown();
      }
    } catch (RuntimeException e) {
      // Any RuntimeException, including one from startMetricServices, is logged and shuts the
      // owner down instead of escaping to the executor.
      LogRecord failureRecord = PrimesApiImpl.logTag.atSevere();
      failureRecord.withCause(e);
      failureRecord.withInjectedLogSite(
          "com/google/android/libraries/performance/primes/PrimesApiImpl",
          "lambda$createInitTask$2",
          235,
          "PrimesApiImpl.java");
      failureRecord.log("Primes failed to initialize in the background");
      owner.shutdown();
    } finally {
      // Runs on every path, the early returns included, so anything waiting on initLatch is
      // released.
      owner.initLatch.countDown();
    }
  }

  /**
   * Collects the enabled services into a list and logs a warning for each disabled metric. Then it
   * starts each service and either parks it on startupTracker or stops it at once.
   */
  private void startMetricServices(ConfiguredPrimesApi api) {
    List<MetricService> services = new ArrayList<>();
    // The crash service is added only when crash metrics are enabled on the API.
    if (!api.isCrashEnabled()) {
      LogRecord crashRecord = ConfiguredPrimesApi.logTag.atWarning();
      crashRecord.withInjectedLogSite(
          "com/google/android/libraries/performance/primes/ConfiguredPrimesApi",
          "startMetricServices",
          289,
          "ConfiguredPrimesApi.java");
      crashRecord.log(
          "%s: Crash metric disabled - not registering for startup notifications.", api.name);
    } else {
      services.add((MetricService) api.crashMetricService.get());
    }

    if (Build.VERSION.SDK_INT >= 28
        && StrictMode.ThreadPolicy.LAX.equals(StrictMode.getThreadPolicy())
        && StrictMode.VmPolicy.LAX.equals(StrictMode.getVmPolicy())
        && api.components.getStrictModeMetric().isPresent()) {
      OptionalValue strictMode =
          ((ProfilingSettings) api.components.getStrictModeMetric().get()).strictMode;
      // Always fails with a NullPointerException.
      throw null;
    }
    LogRecord strictModeRecord = ConfiguredPrimesApi.logTag.atWarning();
    strictModeRecord.withInjectedLogSite(
        "com/google/android/libraries/performance/primes/ConfiguredPrimesApi",
        "startMetricServices",
        295,
        "ConfiguredPrimesApi.java");
    strictModeRecord.log("%s: Strict mode disabled", api.name);

    if (api.isPackageEnabled()) {
      CrashConfigurations crashSettings =
          (CrashConfigurations) api.components.getCrashMetric().get();
      services.add(((PackageMetricServiceFactory) api.packageMetricFactory).get());
      LogRecord packageRecord = ConfiguredPrimesApi.logTag.atWarning();
      packageRecord.withInjectedLogSite(
          "com/google/android/libraries/performance/primes/ConfiguredPrimesApi",
          "startMetricServices",
          299,
          "ConfiguredPrimesApi.java");
      packageRecord.log("%s: Package metric: registered for startup notifications", api.name);
    }

    if (api.isBatteryEnabled()) {
      services.add((MetricService) api.batteryMetricService.get());
      LogRecord batteryRecord = ConfiguredPrimesApi.logTag.atWarning();
      batteryRecord.withInjectedLogSite(
          "com/google/android/libraries/performance/primes/ConfiguredPrimesApi",
          "startMetricServices",
          304,
          "ConfiguredPrimesApi.java");
      batteryRecord.log("%s: Battery metrics enabled", api.name);
    } else {
      LogRecord batteryRecord = ConfiguredPrimesApi.logTag.atWarning();
      batteryRecord.withInjectedLogSite(
          "com/google/android/libraries/performance/primes/ConfiguredPrimesApi",
          "startMetricServices",
          306,
          "ConfiguredPrimesApi.java");
      batteryRecord.log("%s: Battery metric disabled", api.name);
    }

    // The trace service needs API level 24 or later and trace settings that are present, enabled
    // and not suppressed. If any test fails, the service is left out and nothing is logged.
    if (Build.VERSION.SDK_INT >= 24
        && api.components.getTraceMetric().isPresent()
        && ((TraceMetricSettings) api.components.getTraceMetric().get()).isEnabled()
        && !((TraceMetricSettings) api.components.getTraceMetric().get()).isSuppressed()) {
      services.add((MetricService) api.traceMetricService.get());
    }

    if (Build.VERSION.SDK_INT < 23) {
      LogRecord sdkRecord = ConfiguredPrimesApi.logTag.atWarning();
      sdkRecord.withInjectedLogSite(
          "com/google/android/libraries/performance/primes/ConfiguredPrimesApi",
          "cpuProfilingEnabled",
          189,
          "ConfiguredPrimesApi.java");
      sdkRecord.log("Service unsupported on SDK %d", Build.VERSION.SDK_INT);
    } else if (api.components.getStrictModeMetric().isPresent()) {
      OptionalValue cpuProfiling =
          ((ProfilingSettings) api.components.getStrictModeMetric().get()).cpuProfiling;
      // Always fails with a NullPointerException.
      throw null;
    }
    LogRecord cpuRecord = ConfiguredPrimesApi.logTag.atWarning();
    cpuRecord.withInjectedLogSite(
        "com/google/android/libraries/performance/primes/ConfiguredPrimesApi",
        "startMetricServices",
        314,
        "ConfiguredPrimesApi.java");
    cpuRecord.log("%s: Cpu profiling disabled", api.name);

    // Startup counts as disabled when its settings are off or no positive start time was recorded;
    // for example, an appStartedAt of 0 logs the warning. Otherwise only the startup factory's get
    // is called, and nothing is added to services.
    if (!((StartupSettings) api.startupSettings).isEnabled()
        || StartupTimes.current.appStartedAt <= 0L) {
      LogRecord startupRecord = ConfiguredPrimesApi.logTag.atWarning();
      startupRecord.withInjectedLogSite(
          "com/google/android/libraries/performance/primes/ConfiguredPrimesApi",
          "startMetricServices",
          320,
          "ConfiguredPrimesApi.java");
      startupRecord.log("%s: Startup metric disabled", api.name);
    } else {
      ((StartupMetricServiceFactory) api.startupMetricFactory).get();
    }

    // Each service is started first. Under the tracker's lock it is then added to pendingMetrics
    // while started is false, or stopped right away once started is true. The continue skips the
    // stop call for queued services.
    int numServices = services.size();
    for (int i = 0; i < numServices; ++i) {
      MetricService service = services.get(i);
      service.start();

      // StartupTracker documents pendingMetrics as guarded by itself, so the started check and the
      // add happen under one lock.
      synchronized (startupTracker) {
        if (!startupTracker.started) {
          startupTracker.pendingMetrics.add(service);
          continue;
        }
      }

      service.stop();
    }
  }
}
