/*
 * Debounces work: each post cancels the previous pending task and schedules the new one 500 ms
 * out, so in a rapid burst only the last runnable reaches the main thread.
 */
package unnamed;

import android.content.Context;

import java.util.Timer;
import java.util.TimerTask;

public final class DelayedPoster {

  private final Timer timer;
  private TimerTask pendingTask;
  public final Context context;

  public DelayedPoster(Context context) {
    timer = new Timer();
    pendingTask = null;
    this.context = context;
  }

  public void postDelayed(Runnable task) {
    if (pendingTask != null) {
      pendingTask.cancel();
    }

    pendingTask = new DelayedMainTask(this, task);
    timer.schedule(pendingTask, 500);
  }
}
