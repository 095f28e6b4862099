/*
 * Timer task that runs on the timer's background thread and hands its stored runnable to the owner
 * context's main looper.
 */
package unnamed;

import android.os.Handler;

import java.util.TimerTask;

final class DelayedMainTask extends TimerTask {

  final Runnable task;
  final DelayedPoster owner;

  public DelayedMainTask(DelayedPoster owner, Runnable task) {
    this.owner = owner;
    this.task = task;
  }

  @Override
  public void run() {
    // Transfer the task to the main thread.
    new Handler(owner.context.getMainLooper()).post(task);
  }
}
