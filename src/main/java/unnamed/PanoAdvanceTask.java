/*
 * A DownloadSender for one pano whose completion either ends the run or schedules the owning
 * PanoDistributor again. When the owner's iterator is empty, it calls d() on the owner's latest
 * value, reads the elapsed nanoseconds and formats a summary of total, duration and per-pano rate.
 * Otherwise it posts the owner back onto the download handler, and the owner then sends the next
 * request.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class PanoAdvanceTask extends DownloadSender {
  final PanoDistributor owner;

  public PanoAdvanceTask(
      PanoDistributor distributor,
      SendingManager distributionManager,
      ede viewpoints,
      Request nextViewpoint) {
    super(distributionManager, viewpoints, nextViewpoint, false);
    this.owner = distributor;
  }

  @Override
  protected final void completed() {
    // This check drives the chain. PanoDistributor.run posts one task, and that task's completion
    // posts the distributor again, so panos go out strictly one after another.
    if (!this.owner.remaining.hasNext()) {
      this.owner.latest.d();
      // The nanosecond count from latest becomes a Duration, and formatRate spreads it over the
      // total number of panos.
      Duration duration =
          Duration.of(
              this.owner.latest.a(TimeUnit.NANOSECONDS), TimeUnit.NANOSECONDS);
      int i = this.owner.total;
      String valueOf = String.valueOf(duration);
      String formatRate = duration.formatRate(this.owner.total);
      int size = this.owner.viewpoints.size();
      int i2 = i;
      new StringBuilder(valueOf.length() + 74 + String.valueOf(formatRate).length())
          .append("Completed all ")
          .append(i2)
          .append(" panos in ")
          .append(valueOf)
          .append(" (avg ")
          .append(formatRate)
          .append(" per pano; ")
          .append(size)
          .append(" explorers)")
          .toString();
      return;
    }
    String valueOf2 = String.valueOf(this.owner.distributedCount);
    String valueOf3 = String.valueOf(this.owner.latest);
    int length = valueOf2.length();
    int length2 = valueOf3.length();
    StringBuilder sb = new StringBuilder(length + 36 + length2);
    sb.append("Moving on to next pano, ");
    sb.append(valueOf2);
    sb.append("+1");
    new StringBuilder(sb.toString()).append("; elapsed ").append(valueOf3).toString();
    PanoDistributor distributor = this.owner;
    // Posting instead of calling run directly places the next pano behind work already queued on
    // the download handler.
    distributor.distributor.downloadHandler.post(distributor);
  }
}
