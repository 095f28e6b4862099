/*
 * Runs the referenced task at most once. The first run takes it out with getAndSet(null), so later
 * or concurrent runs find null and do nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

final class RunOnceRunnable implements Runnable {
  private final AtomicReference<Runnable> taskRef;

  public RunOnceRunnable(AtomicReference<Runnable> taskRef) {
    this.taskRef = taskRef;
  }

  @Override
  public void run() {
    Runnable task = taskRef.getAndSet(null);
    if (task != null) {
      task.run();
    }
  }
}
