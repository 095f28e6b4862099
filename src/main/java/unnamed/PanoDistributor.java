/*
 * Sends a fixed list of requests one at a time through the SendingManager's download handler. The
 * constructor copies the requests into a list, which fixes total and the iterator. Each run takes
 * the next request, increments distributedCount and posts a PanoAdvanceTask, whose completion
 * posts this object again. latest is created on the first run and read by PanoAdvanceTask when the
 * list runs out.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

final class PanoDistributor implements Runnable {
  static {
    PanoDistributor.class.getSimpleName();
  }

  public volatile ebp latest = null;
  public final AtomicInteger distributedCount = new AtomicInteger(
      0);
  public final SendingManager distributor;
  public final ede viewpoints;
  /**
   * Fixed at construction. With an empty list, run posts nothing, so no PanoAdvanceTask is posted
   * and completed never runs.
   */
  public final int total;
  public final Iterator<Request> remaining;

  public PanoDistributor(
      SendingManager distributionManager,
      ede viewpoints,
      Iterable requests) {
    this.distributor = distributionManager;
    this.viewpoints = viewpoints;
    List<Request> utilStateList = FileListUtils.a(requests);
    this.total = utilStateList.size();
    this.remaining = utilStateList.iterator();
  }

  @Override
  public final void run() {
    if (this.latest == null) {
      this.latest = ebp.b(eaf.a);
    }
    // Once the iterator is used up, run only makes sure latest exists and returns.
    if (this.remaining.hasNext()) {
      Request next = this.remaining.next();
      this.distributedCount.getAndIncrement();
      String valueOf = String.valueOf(this.distributedCount);
      int i = this.total;
      String valueOf2 = String.valueOf(next);
      StringBuilder sb = new StringBuilder(valueOf.length() + 31 + valueOf2.length());
      sb.append("Distributing ");
      sb.append(valueOf);
      sb.append(" of ");
      sb.append(i);
      sb.append(" = ");
      sb.append(valueOf2);
      new StringBuilder(sb.toString()).toString();
      SendingManager distributionManager = this.distributor;
      distributionManager.downloadHandler.post(
          new PanoAdvanceTask(
              this,
              distributionManager,
              this.viewpoints,
              next));
    }
  }
}
