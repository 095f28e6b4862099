// Stand-in for Play services' GoogleApiClient: a client for the APIs added to it. The services it
// stands for (feedback, help) are the stand-ins here, which are always reachable, so connect()
// reports the connection at once; execute runs a call at once.
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class ApiClient {
  public final Context context;
  public final List<Api> apis;
  private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
  private final List<ConnectionFailedListener> connectionFailedListeners = new ArrayList<>();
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
      api.clientBuilder.buildClient(context, Looper.getMainLooper(), new ClientSettings(), null,
          null, null);
    }
    connected = true;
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
}
