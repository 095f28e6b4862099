package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A {@link PrimesApi} implementation that queues calls until the configured implementation is
 * available.
 */
final class PreInitPrimesApi implements PrimesApi {
  public static final LogTag logTag =
      LogTag.of("com/google/android/libraries/performance/primes/PreInitPrimesApi");

  /**
   * Passed to every CrashReportHandler that initialize creates.
   */
  public final AtomicReference crashRef = new AtomicReference<>();

  public final AtomicReference crashSink = new AtomicReference<>();

  public final OptionalValue cache;

  /** Set when initialization is complete. */
  public volatile ConfiguredPrimesApi delegate;

  /** Actions to be applied to {@link #delegate} once initialization is complete. */
  public final Queue<ApiAction> pendingActions = new ConcurrentLinkedQueue<>();

  /**
   * The cache map exists only when the flags enable caching; otherwise the absent value is stored.
   */
  public PreInitPrimesApi(PrimesFlags flags) {
    this.cache =
        flags.isCacheEnabled()
            ? OptionalValue.of(new ConcurrentHashMap<>())
            : AbsentValue.INSTANCE;
  }

  @Override
  public void initialize() {
    // Install the crash handler, handing it the existing default handler.
    Thread.UncaughtExceptionHandler existing = Thread.getDefaultUncaughtExceptionHandler();
    // Each call wraps the current default handler, so repeated calls would nest handlers.
    CrashReportHandler crashHandler = new CrashReportHandler(existing, crashRef, crashSink);
    // The handler is dispatched before it becomes the default, so it is queued or applied to the
    // delegate first.
    dispatch(crashHandler);
    Thread.setDefaultUncaughtExceptionHandler(crashHandler);
  }

  @Override
  public void shutdown() {
    // Queued actions are dropped here and are never applied.
    pendingActions.clear();
  }

  @Override
  public void logEvent(String eventName) {
    dispatch(new NamedAction(eventName));
  }

  @Override
  public void onForeground() {
    dispatch(ServiceStartAction.INSTANCE);
  }

  @Override
  public void onBackground() {
    dispatch(ServicePauseAction.INSTANCE);
  }

  @Override
  public void onAppStart() {
    dispatch(ServiceStopAction.INSTANCE);
  }

  @Override
  public void onCrashReport() {
    dispatch(ServiceFlushAction.INSTANCE);
  }

  /**
   * Checking the delegate and queueing under one lock means an action is either queued before the
   * hand-off or applied directly after it, never lost in between.
   */
  private void dispatch(ApiAction action) {
    synchronized (pendingActions) { // Same lock guards the delegate hand-off in BackgroundInitTask.
      ConfiguredPrimesApi delegate = this.delegate;
      if (delegate == null) {
        pendingActions.add(action);
      } else {
        action.apply(delegate);
      }
    }
  }

  /** Apply pending actions to delegate. */
  public final void drainPending(ConfiguredPrimesApi delegate) {
    // poll removes each action, so an action is applied at most once even if two drains overlap.
    for (ApiAction action = pendingActions.poll(); action != null; action = pendingActions.poll()) {
      action.apply(delegate);
    }
  }
}
