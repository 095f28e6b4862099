/*
 * Runnable that stores the task's computeResult value, then releases its latch. The result is
 * written before the release, so the waiting awaitResult call can read it.
 */
package unnamed;

public final class ResultCompletionRunnable implements Runnable {
    final BlockingResultTask task;

    public ResultCompletionRunnable(BlockingResultTask blockingResultTask) {
        this.task = blockingResultTask;
    }

    @Override
    public final void run() {
        this.task.result = this.task.computeResult();
        this.task.latch.sync.releaseShared(1);
    }
}
