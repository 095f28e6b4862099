/*
 * Created by PrimesApiImpl.scheduleInit, which wraps it to run once. Only a RuntimeException
 * thrown by submit itself is handled; a failure inside the task is captured by the executor's
 * Future.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Submits the init task to the executor, shutting Primes down if submission fails, then shuts the
 * executor down if requested.
 */
final class ScheduleInitRunnable implements Runnable {
  private final PrimesApiImpl owner;
  private final ExecutorService executor;
  private final Runnable task;
  private final boolean shutdownWhenDone;

  public ScheduleInitRunnable(
      PrimesApiImpl owner, ExecutorService executor, Runnable task, boolean shutdownWhenDone) {
    this.owner = owner;
    this.executor = executor;
    this.task = task;
    this.shutdownWhenDone = shutdownWhenDone;
  }

  @Override
  public void run() {
    // A failed submission, such as a rejection by an executor that is already shut down, leaves
    // the task unrun, so the owner is shut down.
    try {
      executor.submit(task);
    } catch (RuntimeException e) {
      LogRecord record = PrimesApiImpl.logTag.atSevere();
      record.withCause(e);
      record.withInjectedLogSite(
          "com/google/android/libraries/performance/primes/PrimesApiImpl",
          "scheduleInitialization",
          202,
          "PrimesApiImpl.java");
      record.log("Primes failed to initialize");
      owner.shutdown();
    }
    // Runs whether or not submission succeeded. ExecutorService.shutdown still lets an already
    // submitted task finish.
    if (shutdownWhenDone) {
      executor.shutdown();
    }
  }
}
