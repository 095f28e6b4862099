/*
 * Serves a stream's events as JSON, starting at the query's sequence number, through the worker's
 * getEvents; bad input yields 400 and JSON failures 500.
 */
package unnamed;

import android.util.Log;

/**
 * Answers /annotations/<stream>?from_sequence=N with the stream's events from N on, as JSON; 404
 * when the stream is not the current one.
 */
final class AnnotationsHandler implements RequestCallback {
  private final GuideRoutes routes;

  public AnnotationsHandler(GuideRoutes routes) {
    this.routes = routes;
  }

  @Override
  public final void onRequest(ServerRequest request, ServerResponse response) {
    try {
      String path = ((his) request).f;
      // The stream id is the last path segment, so /annotations/abc gives abc.
      String stream = path.substring(path.lastIndexOf('/') + 1);
      String from = request.getQuery().getString("from_sequence");
      // Without from_sequence the events start at 1; a non-numeric value throws
      // NumberFormatException, which becomes 400.
      long fromSequence = from == null ? 1L : Long.parseLong(from);
      Optional events = routes.worker.getEvents(stream, fromSequence);
      if (!events.isPresent()) {
        ((ServerResponseImpl) response).code = 404;
        return;
      }
      response.sendJson(FeatureFlags.toJson((TourRecord) events.get()));
    } catch (NumberFormatException e) {
      ((ServerResponseImpl) response).code = 400;
    } catch (JsonError e) {
      Log.e(GuideRoutes.tag, "Cannot create json object", e);
      ((ServerResponseImpl) response).code = 500;
    } finally {
      // Ends the response on every path, including the error codes set above.
      response.end();
    }
  }
}
