/*
 * Keeps DelayedTasks in a priority queue by due time and admits at most one unfinished task,
 * through pendingCount starting at 1. schedule takes that slot and queues a task due at now plus a
 * delay. DelayedTask.revoke gives the slot back. When the slot is taken, schedule sweeps out
 * overdue tasks and retries.
 */
package unnamed;

import android.util.Log;

import java.util.Comparator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class DelayedTaskQueue
{
  private static final Comparator comparator = new DelayedTaskComparator();
  public final ebp clock;
  private final eaz defaultDelay;
  public final String name;
  public final AtomicInteger pendingCount;
  private final PriorityBlockingQueue queue;
  private final ebw ticker;
  public static final String TAG_NAME = DelayedTaskQueue.class.getSimpleName();
  
  public DelayedTaskQueue(String paramString, eaz paramOptional, ebw paramTicker)
  {
    name = paramString;
    pendingCount = new AtomicInteger(1);
    defaultDelay = paramOptional;
    ticker = paramTicker;
    clock = ebp.b(paramTicker);
    queue = new PriorityBlockingQueue(10, comparator);
  }
  
  /**
   * Polls in due order. The given task is dropped wherever it appears. Each other task already due
   * is finished and marked revoked. The first task not yet due is put back and ends the sweep.
   * Returns true if any other task was removed, which is what lets schedule retry.
   */
  public final boolean runDueTasks(long paramLong, DelayedTask paramDelayedTask)
  {
    int count = 0;
    boolean found = false;
    for (;;)
    {
      DelayedTask task = (DelayedTask)queue.poll();
      if (task == null) {
        break;
      }
      if (task == paramDelayedTask)
      {
        found = true;
        continue;
      }
      // not due yet: put it back and stop, the queue is ordered by due time
      if (((Long)((ebf)task.dueTime).a).longValue() > paramLong)
      {
        queue.add(task);
        break;
      }
      if (task.revoke())
      {
        task.revoked = true;
        String tag = TAG_NAME;
        String taskText = String.valueOf(task);
        StringBuilder localStringBuilder = new StringBuilder(String.valueOf(taskText).length() + 8);
        localStringBuilder.append("Revoked ");
        localStringBuilder.append(taskText);
        Log.e(tag, localStringBuilder.toString());
      }
      count++;
    }
    // The given task may still sit behind a task that is not yet due, so it is removed explicitly.
    if ((paramDelayedTask != null) && (!found)) {
      queue.remove(paramDelayedTask);
    }
    return count > 0;
  }
  
  public final eaz schedule(String paramString)
  {
    return schedule(paramString, defaultDelay);
  }
  
  public final eaz schedule(String paramString, eaz paramOptional)
  {
    // Example: with one task queued the counter is 0, so this call makes it -1 and it is restored.
    // A sweep that finishes an overdue task then frees the slot for the retry. With nothing
    // overdue, eag.a is returned and nothing is queued.
    int i = pendingCount.decrementAndGet();
    long l = clock.a(TimeUnit.MILLISECONDS);
    if (i >= 0)
    {
      eaz due = eaz.b(Long.valueOf(l + ((Long)((ebf)paramOptional).a).longValue()));
      DelayedTask task = new DelayedTask(this, ebp.b(ticker), paramString, due);
      queue.add(task);
      return eaz.b(task);
    }
    pendingCount.incrementAndGet();
    if (!runDueTasks(l, null)) {
      return eag.a;
    }
    return schedule(paramString, paramOptional);
  }
}
