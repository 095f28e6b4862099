package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

/** The device's connection as ConnectivityReceiver compares it: its type and, on Wi-Fi, its name. */
public final class NetworkState {
  /** 0: no network, 1: not connected yet, 2: Wi-Fi, 3: another connected network. */
  public final int type;
  public final String name;

  private NetworkState(int type, String name) {
    this.type = type;
    this.name = name;
  }

  public static NetworkState fromContext(Context context) {
    NetworkInfo info =
        ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
            .getActiveNetworkInfo();
    if (info == null) {
      return new NetworkState(0, null);
    }
    if (!info.isConnected()) {
      return new NetworkState(1, null);
    }
    if (info.getType() != ConnectivityManager.TYPE_WIFI) {
      return new NetworkState(3, null);
    }
    WifiManager wifi =
        (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    return new NetworkState(2, wifi.getConnectionInfo().getSSID());
  }
}
