// Stand-in for Play services' GoogleApiClient: a client for the APIs added to it. The services it
// stands for (feedback, help) are the stand-ins here, which are always reachable, so connect()
// makes each API's client and reports the connection at once; execute runs a call at once, and
// enqueue runs one on its API's client once connected.
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiClient {
  public final Context context;
  public final List<Api> apis;
  private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
  private final List<ConnectionFailedListener> connectionFailedListeners = new ArrayList<>();
  private final Map<Api, Client> clients = new HashMap<>();
  private final List<ApiMethodImpl> pending = new ArrayList<>();
  private boolean connected;

  public ApiClient(Context context, List<Api> apis) {
    this.context = context;
    this.apis = apis;
  }

  public void registerConnectionCallbacks(ConnectionCallbacks callbacks) {
    connectionCallbacks.add(callbacks);
  }

  public void registerConnectionFailedListener(ConnectionFailedListener listener) {
    connectionFailedListeners.add(listener);
  }

  public boolean isConnected() {
    return connected;
  }

  public void connect() {
    if (connected) {
      return;
    }
    for (Api api : apis) {
      clients.put(api, api.clientBuilder.buildClient(context, Looper.getMainLooper(),
          new ClientSettings(), null, null, null));
    }
    connected = true;
    for (ApiMethodImpl call : new ArrayList<>(pending)) {
      enqueue(call);
    }
    pending.clear();
    for (ConnectionCallbacks callbacks : new ArrayList<>(connectionCallbacks)) {
      callbacks.onConnected(null);
    }
  }

  public void disconnect() {
    connected = false;
  }

  public <T extends Runnable> T execute(T call) {
    call.run();
    return call;
  }

  public ApiMethodImpl enqueue(ApiMethodImpl call) {
    if (connected) {
      call.execute((ApiClient) clients.get(call.api));
    } else {
      pending.add(call);
    }
    return call;
  }
}
