/*
 * Orders DelayedTasks for the queue's PriorityBlockingQueue: two nulls compare equal, and non-null
 * pairs are ordered by passing both due times to euy.a.
 */
package unnamed;

import java.util.Comparator;

final class DelayedTaskComparator
  implements Comparator
{
  @Override
  public final int compare(Object paramObject1, Object paramObject2)
  {
    DelayedTask first = (DelayedTask)paramObject1;
    DelayedTask second = (DelayedTask)paramObject2;
    if ((first == null) && (second == null)) {
      return 0;
    }
    // null tasks sort first
    if ((first == null) || (second == null))
    {
      if (first == null) {
        return -1;
      }
      return 1;
    }
    return euy.a(((Long)((ebf)first.dueTime).a).longValue(), ((Long)((ebf)second.dueTime).a).longValue());
  }
}
