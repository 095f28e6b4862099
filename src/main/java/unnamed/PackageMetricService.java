/*
 * Submits one PackageMetricTask per start: start() listens for activity resumes, and the first
 * resume detaches the listener and submits the task to the executor. The constructor copies the
 * enabled flag, limit and sampler from the optional DirStatsConfig. With no config, it falls back
 * to disabled, -1 and an empty FileListUtils. stop() does nothing, and onShutdown only removes the
 * resume listener.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

final class PackageMetricService extends PrimesTaskBase implements MetricService, ActivityResumeListener {
  public final int sampleRate;
  public final Application application;
  public final boolean enabled;
  public final FileListUtils excludedPackages;
  private final Provider executor;
  public final SharedPreferences prefs;
  private final AppLifecycleMonitor lifecycleRegistry;
  public static final LogTag logger = LogTag.of("com/google/android/libraries/performance/primes/PackageMetricService");
  /**
   * Twelve hours, or 43,200,000 milliseconds.
   */
  public static final long REPORT_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(12L);

  /**
   * statsOptional must hold a PackageStats, because get() is called on it without a presence
   * check.
   */
  public PackageMetricService(RecorderArgs args, Application application, Provider executor, Optional statsOptional, SharedPreferences prefs, Registry lifecycleRegistry) {
    super(args, ThreadingMode.SAME_THREAD);
    this.application = application;
    this.executor = executor;
    Optional config = ((PackageStats) statsOptional.get()).config;
    if (config.isPresent()) {
      this.enabled = ((DirStatsConfig) config.get()).isEnabled();
      this.sampleRate = ((DirStatsConfig) config.get()).getLimit();
      this.excludedPackages = ((DirStatsConfig) config.get()).getSampler();
    } else {
      this.enabled = false;
      this.sampleRate = -1;
      this.excludedPackages = FileListUtils.empty();
    }
    this.prefs = prefs;
    this.lifecycleRegistry = AppLifecycleMonitor.getInstance(application);
    lifecycleRegistry.register(this);
  }

  @Override
  public final void onActivityResume(Activity activity) {
    // The listener is removed first, so later resumes submit nothing until start() adds it back.
    this.lifecycleRegistry.removeListener((ActivityResumeListener) this);
    ((ProxyingTaskExecutorFactory) this.executor.get()).submit(new PackageMetricTask(this));
  }

  @Override
  public final void start() {
    this.lifecycleRegistry.addListener((ActivityResumeListener) this);
  }

  @Override
  public final void onShutdown() {
    this.lifecycleRegistry.removeListener((ActivityResumeListener) this);
  }

  @Override
  public final void stop() {
  }
}
