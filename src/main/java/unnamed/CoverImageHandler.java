/*
 * Serves a downloaded tour's cover over the local server: checks the tour_id query value, opens
 * thumbnail.jpg in that tour's folder under the tour root and streams it with status 200,
 * otherwise answers 404.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Answers /cover_image?tour_id=... with the downloaded tour's cover (its thumbnail.jpg); 404 for an
 * unknown tour or a tour id that is not a single name.
 */
final class CoverImageHandler implements RequestCallback {
  private final Context context;

  public CoverImageHandler(Context context) {
    this.context = context;
  }

  @Override
  public final void onRequest(ServerRequest request, ServerResponse response) {
    String tourId = request.getQuery().getString("tour_id");
    // Only a bare name passes: null, "." and ".." are refused, and an id with a separator changes
    // under getName, so "a/b" or "../x" cannot name a file outside the root.
    if (tourId == null || ".".equals(tourId) || "..".equals(tourId) || !new File(tourId).getName().equals(tourId)) {
      ((ServerResponseImpl) response).code = 404;
      response.end();
      return;
    }
    File file = new File(new File(new TourStatusChecker(context).getRootDir(), tourId), "thumbnail.jpg");
    FileInputStream stream;
    try {
      // A tour that was never downloaded, or one that has no thumbnail, fails here and gets the
      // same 404 as a bad id.
      stream = new FileInputStream(file);
    } catch (FileNotFoundException e) {
      Log.w(GuideRoutes.tag, "No cover image on disk for " + tourId);
      ((ServerResponseImpl) response).code = 404;
      response.end();
      return;
    }
    ((ServerResponseImpl) response).code = 200;
    StreamPump.pump(stream, response, new ResponseCloser(response));
  }
}
