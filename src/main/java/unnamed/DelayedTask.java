/*
 * A task in a DelayedTaskQueue with an absolute due time, in milliseconds of the queue's clock.
 * Whichever of run() and the queue's overdue sweep reaches revoke() first finishes the task and
 * hands its slot back to the queue's pendingCount. run() then sweeps the queue with this task
 * excluded. toString reports progress for logs.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedTask
  implements Runnable
{
  /**
   * Fixed at creation as "owner:name start=…", so every later log line keeps the start stamp.
   */
  final String description;
  final eaz dueTime;
  final DelayedTaskQueue owner;
  final ebp queue;
  /**
   * Set only by the queue's sweep when it finished this task as overdue; volatile so toString on
   * another thread sees it.
   */
  volatile boolean revoked;
  volatile boolean done;
  
  public DelayedTask(DelayedTaskQueue paramDelayedTaskQueue, ebp paramStopwatch, String paramString, eaz paramOptional)
  {
    owner = paramDelayedTaskQueue;
    queue = paramStopwatch;
    String ownerName = paramDelayedTaskQueue.name;
    String startTime = ProtoHelper.formatDefaultTimestamp(MicrosInstant.now().minusClock(paramStopwatch));
    StringBuilder builder = new StringBuilder(ownerName.length() + 8 + String.valueOf(paramString).length() + String.valueOf(startTime).length());
    builder.append(ownerName).append(":").append(paramString).append(" start=").append(startTime);
    description = builder.toString();
    dueTime = paramOptional;
    done = false;
    revoked = false;
  }
  
  /**
   * Synchronized so only the first caller sees true; later calls return false without touching the
   * counter or the ebp.
   */
  public final synchronized boolean revoke()
  {
    if (!done)
    {
      done = true;
      owner.pendingCount.incrementAndGet();
      queue.d();
      return true;
    }
    return false;
  }
  
  @Override
  public final void run()
  {
    // Leaves the queue alone if the sweep already finished this task.
    if (revoke())
    {
      DelayedTaskQueue localDelayedTaskQueue = owner;
      localDelayedTaskQueue.runDueTasks(localDelayedTaskQueue.clock.a(TimeUnit.MILLISECONDS), this);
    }
  }
  
  @Override
  public final String toString()
  {
    String dueText;
    if (!done)
    {
      // Remaining time. For example, due at 1500 with the clock at 2000 gives -500, shown as "
      // OVERDUE=500ms"; with the clock at 1000 it shows " due=500ms".
      long l = ((Long)((ebf)dueTime).a).longValue() - owner.clock.a(TimeUnit.MILLISECONDS);
      StringBuilder localStringBuilder;
      if (l <= 0L)
      {
        localStringBuilder = new StringBuilder(31);
        localStringBuilder.append(" OVERDUE=").append(-l).append("ms");
        dueText = localStringBuilder.toString();
      }
      else
      {
        localStringBuilder = new StringBuilder(27);
        localStringBuilder.append(" due=").append(l).append("ms");
        dueText = localStringBuilder.toString();
      }
    }
    else
    {
      dueText = "";
    }
    String text = description;
    String elapsed = queue.toString();
    String state;
    if (done) {
      state = " DONE";
    } else {
      state = " ...";
    }
    String revokedText = "";
    if (revoked) {
      revokedText = " REVOKED";
    }
    return new StringBuilder(String.valueOf(text).length() + 9 + String.valueOf(elapsed).length() + String.valueOf(dueText).length() + state.length() + revokedText.length()).append(text).append(" elapsed=").append(elapsed).append(dueText).append(state).append(revokedText).toString();
  }
}
