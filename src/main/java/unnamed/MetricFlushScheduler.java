/*
 * Buffers NetworkSample objects and, whenever an activity resumes, drains them as one batch into a
 * NetworkMetricTask on the executor. The lock guards pendingSamples: flushPending snapshots and
 * clears the list, and onShutdown clears it. While pendingCount is above zero, a flush waits and
 * retries one second later. The constructor builds the NetworkMetricCollector from the settings'
 * extension provider, listens for resumes and registers with the lifecycle registry, so shutdown
 * can detach the listener.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

final class MetricFlushScheduler extends PrimesTaskBase implements ActivityResumeListener {
  public final NetworkMetricCollector collector;
  private final Object lock = new Object();
  private final Provider executor;
  private final Application application;
  /**
   * Guarded by lock; its initial capacity comes from the settings' getSize().
   */
  private final List pendingSamples;
  private final AtomicInteger pendingCount;

  /**
   * statsOptional must hold a PrimesExperimentalSettings, because get() is called on it without a
   * presence check.
   */
  public MetricFlushScheduler(RecorderArgs args, Application application, Provider executorProvider, Optional statsOptional, Registry lifecycleRegistry) {
    super(args, ThreadingMode.SAME_THREAD, Integer.MAX_VALUE);
    this.pendingCount = new AtomicInteger();
    this.application = application;
    this.executor = executorProvider;
    int size = ((PrimesExperimentalSettings) statsOptional.get()).getSize();
    this.pendingSamples = new ArrayList(size);
    LogTag collectorTag = NetworkMetricCollector.logger;
    ((PrimesExperimentalSettings) statsOptional.get()).load();
    ((PrimesExperimentalSettings) statsOptional.get()).prepare();
    Optional extensionProvider = ((PrimesExperimentalSettings) statsOptional.get()).getExtensionProvider();
    this.collector = new NetworkMetricCollector(extensionProvider);
    AppLifecycleMonitor.getInstance(application).addListener((ActivityResumeListener) this);
    lifecycleRegistry.register(this);
  }

  final void flushPending() {
    if (this.pendingCount.get() > 0) {
      ((ProxyingTaskExecutorFactory) this.executor.get()).schedule(this::flushPending, 1L, TimeUnit.SECONDS);
      LogTag startupTag = StartupLogTags.logger;
      return;
    }
    NetworkSample[] batch;
    // Copies and clears under the lock, so the array handed to the task is separate from the list;
    // the task itself is submitted outside the lock.
    synchronized (this.lock) {
      if (!this.pendingSamples.isEmpty()) {
        List pending = this.pendingSamples;
        batch = (NetworkSample[]) pending.toArray(new NetworkSample[pending.size()]);
        this.pendingSamples.clear();
      } else {
        batch = null;
      }
    }
    // An empty buffer leaves batch null, so no task is submitted.
    if (batch != null) {
      ((ProxyingTaskExecutorFactory) this.executor.get()).submit(new NetworkMetricTask(this, batch));
      LogTag startupTag = StartupLogTags.logger;
    }
  }

  @Override
  public final void onActivityResume(Activity activity) {
    this.flushPending();
  }

  @Override
  public final void onShutdown() {
    AppLifecycleMonitor.getInstance(this.application).removeListener((ActivityResumeListener) this);
    synchronized (this.lock) {
      this.pendingSamples.clear();
    }
  }
}
