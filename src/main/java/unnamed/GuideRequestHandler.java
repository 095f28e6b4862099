/*
 * Receives a view point posted by a guide as JSON and checks whether this app supports every
 * feature it requires. If so, it forwards the view point to the guide store; if not, it reports an
 * outdated-explorer or outdated-guide message instead. Every request that passes isGuideRequest is
 * completed. A non-JSON body, an invalid protocol buffer or unparsable JSON gets 400.
 */
package unnamed;

import android.util.Log;

import com.google.vr.expeditions.R;

final class GuideRequestHandler implements hjh {
  final GuideServer server;

  public GuideRequestHandler(GuideServer server) {
    super();
    this.server = server;
  }

  @Override
  public void a(hiw request, hja response)
  {
    if (server.isGuideRequest(response)) {
      try {
        hhg requestBody = ((hiz) request).s;
        if (requestBody instanceof hhj) {
          Request op = FeatureFlags.parseViewPoint(((hhj) requestBody).b);
          edb minVersion = edb.a(op.j);

          // When not all required features are supported, hasAllFeatures chooses the message. If
          // it holds, the explorer is reported as outdated; otherwise the guide is.
          if (!FeatureSupport.supportsAll(minVersion)) {
            if (FeatureSupport.hasAllFeatures(server.appContext, minVersion)) {
              server.guideStore.onTourEvent(TypedValue2.ofKind(
                  server.appContext.getString(R.string.error_outdated_explorer)));
            } else {
              server.guideStore.onTourEvent(TypedValue2.ofKind(
                  server.appContext.getString(R.string.error_connected_to_outdated_guide)));
            }
          } else {
            server.guideStore.onSightIndicator(op);
          }
          response.a();
        } else {
          Log.w(GuideServer.tag, "Request body was not JSON");
          ((hjf)response).j = 400;
          response.a();
        }
      } catch (fev e) {
        Log.e(GuideServer.tag, "Invalid view point protocol buffer from client.", e);
        ((hjf)response).j = 400;
        response.a();
      } catch (iiy e) {
        Log.e(GuideServer.tag, "Cannot parse json object", e);
        ((hjf)response).j = 400;
        response.a();
      }
    }
  }
}
