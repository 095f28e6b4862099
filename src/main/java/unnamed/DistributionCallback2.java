/*
 * Reports, at most once, how one distribution of a request to one viewpoint ended. The first call
 * to a classifies the error and response through SendingManager.errorFromResponse. On failure the
 * listener gets an IOException that wraps the underlying error and names the panorama id, the
 * viewpoint's description and the time since the constructor's instant. On success it gets the
 * viewpoint's description.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

final class DistributionCallback2 implements hia {
  final  Request viewpoint;

  private final AtomicBoolean    called;
  final         emc listener;
  final         MicrosInstant stats;
          final Viewpoint source;

  public DistributionCallback2(
          final Request request,
          final Viewpoint source,
          final MicrosInstant time,
          final emc listener) {
    viewpoint = request;
    this.source = source;
    stats = time;
    this.listener = listener;
    called = new AtomicBoolean(false);
  }

  @Override
  public final void a(final Exception error, final hfw result) {
    // getAndSet tests and marks in one atomic step, so a repeated or concurrent call never reaches
    // the listener a second time.
    if (!called.getAndSet(true)) {
      final Duration elapsed = MicrosInstant.now().durationSince(stats);
      final eaz resultError = SendingManager.errorFromResponse(error, result);
      if (resultError.a()) {
        this.listener.a((new IOException(
                new StringBuilder().append("Distribution of ").append(viewpoint.panoId).append("").append(source.getDescription()).append("").append(elapsed).toString(), (java.lang.Throwable) resultError.b()))
                );
      } else {
        String.format("Distribution of %s%s%s", viewpoint.panoId, source.getDescription(), elapsed);
        this.listener.a(source.getDescription());
      }
    }
    else {
      final int code = SendingManager.ZERO_CODE;
      String.format("Distribution of %s%s already called.", viewpoint.panoId, source.getDescription());
    }
  }
  
}
