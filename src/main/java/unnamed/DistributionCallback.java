/*
 * Handles the completion of one connection attempt that a DownloadSender makes to one recipient.
 * The AtomicBoolean lets only the first call do any work; later calls only log. The exception and
 * response are turned into an error value. On success the recipient takes the sender's pano id as
 * its label, and in hotspot mode hasData is set. On failure the hotspot field is reset, the state
 * gets a new status and is added back to the sender's queue. Both paths post an explorer event for
 * the request.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

final class DistributionCallback implements hia {
  final DownloadSender distributor;
  final DistributionState state;
  final boolean hotspot;
  final String url;
  final eaz expected;
  final MicrosInstant request;
  /**
   * Starts false and is set by the first call to a; it is never cleared.
   */
  private final AtomicBoolean done;

  public DistributionCallback(
      DownloadSender distributor,
      DistributionState state,
      boolean z,
      String str,
      eaz expected,
      MicrosInstant request) {
    this.distributor = distributor;
    this.state = state;
    this.hotspot = z;
    this.url = str;
    this.expected = expected;
    this.request = request;
    this.done = new AtomicBoolean(false);
  }

  @Override
  public final void a(Exception exc, hfw response) {
    // getAndSet checks and claims the flag in one atomic step, so two concurrent completions
    // cannot both get past it.
    if (this.done.getAndSet(true)) {
      String str2 = DownloadSender.TAG;
      String valueOf = String.valueOf(exc);
      StringBuilder sb = new StringBuilder(valueOf.length() + 32);
      sb.append("ConnectCompleted reentered with ");
      sb.append(valueOf);
      Log.w(str2, sb.toString());
      return;
    }
    // The branches below treat error.a() as failure, and error.b() as the Throwable that goes with
    // it.
    eaz error = SendingManager.errorFromResponse(exc, response);
    if (error.a()) {
      String str3 = DownloadSender.TAG;
      String valueOf2 = String.valueOf(this.distributor.viewpoint.panoId);
      String valueOf3 = String.valueOf(this.state.recipient.getDescription());
      StringBuilder sb2 = new StringBuilder(valueOf2.length() + 28 + valueOf3.length());
      sb2.append("Distribution of ");
      sb2.append(valueOf2);
      sb2.append(" to ");
      sb2.append(valueOf3);
      sb2.append(" failed:");
      Log.w(str3, sb2.toString(), (Throwable) error.b());
    } else {
      String tag = DownloadSender.TAG;
    }
    // Only hotspot transfers change the sender's hotspot and hasData fields.
    if (this.hotspot) {
      if (error.a()) {
        Log.e(DownloadSender.TAG, "Hotspot download failed :(");
        this.distributor.hotspot = eag.a;
      } else {
        this.distributor.hasData = true;
      }
    }
    if (!error.a()) {
      Request viewpoint = this.distributor.viewpoint;
      // When the sender has no viewpoint, the recipient keeps its previous label.
      if (viewpoint != null) {
        this.state.recipient.label = viewpoint.panoId;
      }
      String str5 = this.url;
      String valueOf4 = String.valueOf(this.expected);
      StringBuilder sb3 = new StringBuilder(String.valueOf(str5).length() + 29 + valueOf4.length());
      sb3.append("Successful response to ");
      sb3.append(str5);
      sb3.append(" from ");
      sb3.append(valueOf4);
      new StringBuilder(sb3.toString()).toString();
      DownloadSender distributorTask = this.distributor;
      this.state.recipient.getDescription();
      distributorTask.postExplorerEvent(this.request);
      return;
    }
    DownloadSender distributorTask = this.distributor;
    this.state.recipient.getDescription();
    distributorTask.postExplorerEvent(this.request);
    // A failed attempt gets a fresh status value and returns to the sender's queue. The state's
    // retries count is not touched here.
    this.state.status =
        eaz.b(
            ebp.b(eaf.a));
    this.distributor.queue.add(this.state);
  }
}
