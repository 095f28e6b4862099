/*
 * Handles an explorer's join handshake: it parses the JSON body, checks the reported compatibility
 * value and replies with a handshake response that carries a result code. A negative value
 * forwards a new Viewpoint to the app updater, and a positive one only shows a toast. Zero
 * registers the explorer: its heartbeat is stored, a join event is posted, the current request and
 * cached list are sent, and polling starts. The response is always ended in finally.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.google.vr.expeditions.guide.events.ExplorerJoinedEvent;
import org.greenrobot.eventbus.EventBus;

final class JoinHandler implements RequestCallback {

  private final Context context;
  private final GuideServer2 guide;

  public JoinHandler(Context paramContext, GuideServer2 paramGuideServer) {
    context = paramContext;
    guide = paramGuideServer;
  }

  @Override
  public final void onRequest(ServerRequest request, ServerResponse response) {
    String address = ((NetworkSocket) ((ServerResponseImpl) response).socket).remoteAddress.getAddress().toString();
    int joinedCount = 1;
    // Strip the leading slash of the address string.
    String str = address.substring(1);
    try {
      JsonPayload body = ((JsonBody) ((ServerRequestImpl) request).body).json;
      if (body == null) {
        String bodyText = String.valueOf(request.toString());
        Log.e(GuideRoutes.tag, bodyText.length() != 0 ? "Null body in handshake request: ".concat(bodyText) : new String("Null body in handshake request: "));
        ((ServerResponseImpl) response).code = 500;
      } else {
        Settings3 handshake = FeatureFlags.parseHandshake(body);
        int compatibility = handshake.d;
        // Result codes sent back are 2 when the explorer is registered, 4 for a negative
        // compatibility value and 3 for a positive one.
        int i = 2;
        if (compatibility < 0) {
          GuideRoutes.showToast(context, 2131886613);
          AppUpdater handler = guide.appUpdater;
          ((ServerRequestImpl) request).headers.get("User-Agent");
          // Sends a message with what 1 and the new Viewpoint to the app updater, which
          // Message.obtain requires to be a Handler.
          Message.obtain(handler, 1, new Viewpoint(handshake, str)).sendToTarget();
          i = 4;
        } else if (compatibility > 0) {
          GuideRoutes.showToast(context, 2131886612);
          i = 3;
        } else {
          GuideServer2 server = guide;
          ((ServerRequestImpl) request).headers.get("User-Agent");
          Viewpoint explorer = new Viewpoint(handshake, str);
          // A re-join with the same description drops the old task first, and the registry call
          // cancels its queued heartbeat.
          if (server.store.removeExplorer(explorer.getDescription())) {
            Log.w(GuideServer2.TAG, "Existing explorer re-joined the guide.  Removing old explorer.");
          }
          ExplorerHeartbeat heartbeat = new ExplorerHeartbeat(server, explorer);
          server.store.addTask(heartbeat);
          EventBus eventHub = EventBus.getDefault();
          explorer.getDescription();
          // The viewer count is read from handshake.i only when bit 0x80 of handshake.a is set,
          // using the default instance if i is null; otherwise the event reports 1.
          if ((handshake.a & 0x80) != 0) {
            DeviceInfo deviceInfo = handshake.i;
            joinedCount = (deviceInfo == null ? DeviceInfo.DEFAULT_INSTANCE : deviceInfo).viewerCount;
          }
          eventHub.post(new ExplorerJoinedEvent(joinedCount));
          Tour2 viewingMode = Tour2.forNumber(handshake.h);
          explorer.viewingMode = viewingMode == null ? Tour2.UNKNOWN_VIEWING_MODE : viewingMode;
          if (server.currentRequest.isPresent()) {
            server.broadcaster.sendTo(explorer, (Request) server.currentRequest.get());
          }
          // Must follow addTask, because scheduleUpdate() refuses to schedule an explorer missing
          // from the store.
          heartbeat.scheduleUpdate();
          if (server.cachedList != null) {
            ede joined = FrozenMap.of(explorer.getDescription(), explorer);
            server.broadcaster.broadcast(server.cachedList, joined);
          }
        }
        response.sendJson(FeatureFlags.buildHandshakeResponse(context, handshake, i));
        int port = handshake.c;
        new StringBuilder(String.valueOf(str).length() + 46).append("Successful handshake with client: ").append(str).append(":").append(port).toString();
      }
    } catch (ProtoParseException localfev) {
      // Malformed handshake protos get 400, while JSON failures and a null body get 500.
      Log.e(GuideRoutes.tag, "Invalid handshake protocol buffer from client.", localfev);
      ((ServerResponseImpl) response).code = 400;
    } catch (JsonError localiiy) {
      Log.e(GuideRoutes.tag, "Cannot create json object", localiiy);
      ((ServerResponseImpl) response).code = 500;
    }
    finally {
      response.end();
    }
  }
}
