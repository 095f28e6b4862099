// Stand-in for Play services' help service client (the connection to the help service).
package unnamed;

import android.content.Context;
import android.os.Looper;

public class HelpClientImpl implements Client {
  public final Context context;

  public HelpClientImpl(Context context, Looper looper, ClientSettings clientSettings,
      ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
    this.context = context;
  }
}
