/*
 * A DownloadSender for privileged sends. It never defers, reports allowsPrivilege as true, and
 * stops early once the guide's current request no longer matches its tour and panorama. run
 * increments the manager's activeDownloads before sending and completed decrements it, so ordinary
 * senders defer while it runs; the check refuses a negative count.
 */
package unnamed;

import java.util.Objects;

public final class PrivilegedDownloader extends DownloadSender {
  private final long startTimeNanos;

  static {
    PrivilegedDownloader.class.getSimpleName();
  }

  public PrivilegedDownloader(SendingManager manager, ede cache, Request viewpoint, boolean isPrivileged) {
    super(manager, cache, viewpoint, isPrivileged);
    // Start time on the manager's clock, stamped into field i by buildRequest.
    startTimeNanos = manager.elapsedNanos();
  }

  @Override
  protected final boolean isStale() {
    GuideHolder holder = this.manager.contextProvider;
    Request request = this.buildRequest();
    Request current = (Request) holder.guide.currentRequest.orNull();
    // Stale when there is no current request or its tour or panorama id differs. Because
    // processNext checks this before each send, a change of request stops the remaining sends.
    return current == null || !Objects.equals(current.tourId, request.tourId) || !Objects.equals(current.panoId, request.panoId);
  }

  public final Request buildRequest() {
    fea protoBuilder = this.viewpoint.toBuilder();
    protoBuilder.copyOnWrite();
    Request request = (Request)protoBuilder.instance;
    request.bitField0 |= 256;
    request.i = startTimeNanos;
    return (Request)protoBuilder.build();
  }

  @Override
  protected final void completed() {
    String message = String.format("Completing [%s]", this);
    ebb.b(this.manager.activeDownloads.decrementAndGet() >= 0L, "You cannot have negative numbers of threads.");
    super.postCompletedEvent();
  }

  @Override
  public final void run() {
    String message = String.format("Privileged download thread [%s] starting for %s", this, this.buildRequest());
    this.manager.activeDownloads.incrementAndGet();
    super.run();
  }

  @Override
  protected final void processNext() {
    String message = String.format("Continuing privileged download thread [%s] for %s", this, this.buildRequest());
    super.processNext();
  }

  @Override
  protected final boolean allowsPrivilege() {
    return true;
  }

  @Override
  protected final boolean deferIfBusy() {
    return false;
  }
}
