// Stand-in for Play services' Api.AbstractClientBuilder: makes an Api's client. Callers override
// it as buildClient or as createClient; each name reaches the other.
package unnamed;

import android.content.Context;
import android.os.Looper;

public abstract class ClientBuilder {
  public Client buildClient(Context context, Looper looper, ClientSettings clientSettings,
      Object options, ConnectionCallbacks connectionCallbacks,
      ConnectionFailedListener connectionFailedListener) {
    return createClient(context, looper, clientSettings, options, connectionCallbacks,
        connectionFailedListener);
  }

  public Client createClient(Context context, Looper looper, ClientSettings clientSettings,
      Object options, ConnectionCallbacks connectionCallbacks,
      ConnectionFailedListener connectionFailedListener) {
    return null;
  }
}
