/*
 * Joins the lifecycle monitor in its constructor. It leaves the monitor on the first activity
 * resume or on unregister, whichever comes first.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;

/** Holds runnables until the first activity resumes, then submits them to the executor. */
final class DeferredActivityQueue implements ActivityResumeListener, Unregisterable {
  /**
   * Also serves as the lock for started.
   */
  private final ArrayList<Runnable> pendingTasks = new ArrayList<>();
  private final AppLifecycleMonitor lifecycle;
  private final InstanceProvider executorProvider;
  private boolean started;

  public DeferredActivityQueue(AppLifecycleMonitor lifecycle, InstanceProvider executorProvider) {
    this.lifecycle = lifecycle;
    this.executorProvider = executorProvider;
    lifecycle.addListener(this);
  }

  @Override
  public void onActivityResume(Activity activity) {
    synchronized (pendingTasks) {
      // Only the first resume submits tasks. Any later resume, including one already dispatched,
      // returns at once.
      if (started) {
        return;
      }
      started = true;
      lifecycle.removeListener(this);
      // Each task goes to the executor fetched from the provider on every iteration. The list is
      // then cleared so that no task is submitted twice.
      for (Runnable r : pendingTasks) {
        ((TaskExecutor) executorProvider.get()).submit(r);
      }
      pendingTasks.clear();
    }
  }

  @Override
  public void onUnregister() {
    lifecycle.removeListener(this);
  }
}
