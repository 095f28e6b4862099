/*
 * Front object whose calls mostly forward to whatever PrimesApi the delegate reference holds. That
 * is a PreInitPrimesApi from construction, the configured API once BackgroundInitTask swaps it in,
 * and a NoOpPrimesApi after shutdown. createInitTask builds that background task with its startup
 * tracker and activity queue, and scheduleInit wraps a task for submission to an executor; both
 * return once-only runnables. The public providers, the application and initLatch are the state
 * the background task reads and signals. shutdown can be called from any thread, including the
 * background task itself, and it also tears down the shared app lifecycle monitor.
 */
package unnamed;

import android.app.Application;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

final class PrimesApiImpl implements PrimesApi {
  public static final LogTag logTag =
      LogTag.of("com/google/android/libraries/performance/primes/PrimesApiImpl");

  /**
   * Counts constructions across the process; each constructor call adds one.
   */
  static final AtomicInteger instanceCount = new AtomicInteger();

  /**
   * Holds the {@link PreInitPrimesApi} until initialization hands over to the configured API, and
   * a no-op API after shutdown.
   */
  public final AtomicReference<PrimesApi> delegate = new AtomicReference<>();

  /**
   * Makes initialize forward at most once, even under concurrent calls, because getAndSet is
   * atomic.
   */
  private final AtomicBoolean initStarted = new AtomicBoolean();

  /**
   * Public so that BackgroundInitTask can read them. The providers are queried later, on the
   * background thread.
   */
  public final Application application;
  public final InstanceProvider executorProvider;
  public final InstanceProvider registryProvider;
  public final InstanceProvider prefsProvider;
  public final InstanceProvider startupProvider;
  public final InstanceProvider apiProvider;

  /** Counted down when the background initialization process finishes. */
  public final CountDownLatch initLatch = new CountDownLatch(1);

  public PrimesApiImpl(
      Application application,
      InstanceProvider executorProvider,
      InstanceProvider registryProvider,
      InstanceProvider prefsProvider,
      InstanceProvider startupProvider,
      PreInitPrimesApi preInitApi,
      InstanceProvider apiProvider) {
    Preconditions2.checkState(true);
    this.application = application;
    this.executorProvider = executorProvider;
    this.registryProvider = registryProvider;
    this.prefsProvider = prefsProvider;
    this.startupProvider = startupProvider;
    this.apiProvider = apiProvider;
    instanceCount.incrementAndGet();
    // Starts out holding the pre-init API, so calls made before background initialization finishes
    // are queued there.
    delegate.set(preInitApi);
  }

  final PrimesApi currentApi() {
    return delegate.get();
  }

  @Override
  public void shutdown() {
    // getAndSet publishes the no-op API before the old delegate is shut down, so later calls never
    // reach the old one. A second shutdown only shuts down the previous no-op API.
    PrimesApi existing = delegate.getAndSet(new NoOpPrimesApi());
    existing.shutdown();

    // Stop the app lifecycle monitor.
    try {
      // The class lock guards the static instance. Clearing the instance after both callback sets
      // are unregistered means a repeat call finds null and skips this block.
      synchronized (AppLifecycleMonitor.class) {
        if (AppLifecycleMonitor.instance != null) {
          AppLifecycleTracker tracker = AppLifecycleMonitor.instance.callbacks;
          application.unregisterActivityLifecycleCallbacks(tracker.callbacks);
          application.unregisterComponentCallbacks(tracker.callbacks);
          AppLifecycleMonitor.instance = null;
        }
      }
    } catch (RuntimeException e) {
      // Failures in this step are logged and swallowed, so shutdown does not throw from it.
      LogRecord record = logTag.atSevere();
      record.withCause(e);
      record.withInjectedLogSite(
          "com/google/android/libraries/performance/primes/PrimesApiImpl",
          "shutdown",
          304,
          "PrimesApiImpl.java");
      record.log("Failed to shutdown app lifecycle monitor");
    }
  }

  @Override
  public void logEvent(String eventName) {
    // Each forwarding call reads the delegate afresh, so its target can change between calls.
    currentApi().logEvent(eventName);
  }

  @Override
  public void onForeground() {
    currentApi().onForeground();
  }

  @Override
  public void onCrashReport() {
    currentApi().onCrashReport();
  }

  @Override
  public void onBackground() {
    currentApi().onBackground();
  }

  @Override
  public void onAppStart() {
    currentApi().onAppStart();
  }

  @Override
  public void initialize() {
    // Only the first call is forwarded.
    if (!initStarted.getAndSet(true)) {
      currentApi().initialize();
    }
  }

  /**
   * Both listeners join the lifecycle monitor in their constructors, so building the task already
   * subscribes them. The task is wrapped by RunnableWrapper.wrap and then by runOnce.
   */
  final Runnable createInitTask() {
    StartupTracker startupTracker =
        new StartupTracker(AppLifecycleMonitor.getInstance(application));
    DeferredActivityQueue activityQueue =
        new DeferredActivityQueue(
            AppLifecycleMonitor.getInstance(application), executorProvider);
    Runnable task =
        new BackgroundInitTask(
            this, startupTracker, activityQueue);
    return runOnce(RunnableWrapper.wrap(task));
  }

  static void checkSdk() {}

  /**
   * Wraps the runnable so that it runs at most once.
   *
   * @param original The runnable to wrap.
   * @return A runnable that runs original on its first call only.
   */
  static Runnable runOnce(Runnable original) {
    // Holding the task in an AtomicReference lets RunOnceRunnable claim it with getAndSet(null),
    // so only one caller runs it.
    AtomicReference<Runnable> taskRef = new AtomicReference<>(original);
    return new RunOnceRunnable(taskRef);
  }

  /** Wraps a task that submits the action to the executor and then shuts the executor down. */
  public final Runnable scheduleInit(
      final ExecutorService executor,
      final Runnable action,
      final boolean shutdownWhenDone) {

    // Returns a once-only runnable. It submits action to executor, shuts this instance down if the
    // submit call throws, and then shuts the executor down.
    return runOnce(new ScheduleInitRunnable(this, executor, action, true));
  }
}
