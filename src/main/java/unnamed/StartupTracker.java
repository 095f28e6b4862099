package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens to the app lifecycle from construction until unregister. Holds metric services started
 * before started is set.
 */
final class StartupTracker implements Unregisterable, LifecycleListener {
  /** While false, newly started metric services are queued in {@link #pendingMetrics}. */
  public boolean started;

  /**
   * Metric services queued while {@link #started} is false.
   *
   * <p>Guarded by {@code this}.
   */
  public final List<MetricService> pendingMetrics = new ArrayList<>();

  public final AppLifecycleMonitor lifecycle;

  public StartupTracker(AppLifecycleMonitor lifecycle) {
    this.lifecycle = lifecycle;
    lifecycle.addListener(this);
  }

  /**
   * Removes only the listener; pendingMetrics is left untouched.
   */
  @Override
  public void onUnregister() {
    lifecycle.removeListener(this);
  }
}
