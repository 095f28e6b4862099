/*
 * Answers a guide's status request with the guide store's heartbeat as JSON, or with 500 when it
 * cannot be converted. Requests that fail isGuideRequest get no reply here.
 */
package unnamed;

import android.util.Log;

final class CurrentGuideHandler implements hjh {
  final GuideServer server;

  public CurrentGuideHandler(GuideServer server) {
    super();
    this.server = server;
  }

  @Override
  public void a(hiw request, hja response)
  {
    if (server.isGuideRequest(response)) {
      try {
        response.a(FeatureFlags.toJson(server.guideStore.getHeartbeat()));
        response.a();
      } catch (iiy e) {
        Log.e(GuideServer.tag, "Cannot create json object", e);
        ((hjf)response).j = 500;
        response.a();
      }
    }
  }
}
