package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

/**
 * The device's network connection as the troubleshooting steps and the user-info dialog show it.
 * The state is the icon's connection type: 0 not connected, 1 unknown, 2 Wi-Fi (with a signal level
 * from 0 to 4), 3 another network; the detail is the network's name (the Wi-Fi SSID, else the mobile
 * operator or the network type), empty when not connected.
 */
public class WifiStatus extends NetworkConnectivityInfo {
  public static final int STATE_NOT_CONNECTED = 0;
  public static final int STATE_UNKNOWN = 1;
  public static final int STATE_WIFI = 2;
  public static final int STATE_OTHER = 3;

  public final int state;
  public final String detail;
  public final String networkName;

  public WifiStatus(int state, int level, String detail) {
    super(state, level);
    this.state = state;
    this.detail = detail;
    this.networkName = detail;
  }

  /** Reads the active connection; a connection that can't be read is state 1. */
  public static WifiStatus get(Context context) {
    ConnectivityManager connectivity =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (connectivity == null) {
      return new WifiStatus(STATE_UNKNOWN, 0, "");
    }
    NetworkInfo active;
    try {
      active = connectivity.getActiveNetworkInfo();
    } catch (SecurityException e) {
      return new WifiStatus(STATE_UNKNOWN, 0, "");
    }
    if (active == null || !active.isConnected()) {
      return new WifiStatus(STATE_NOT_CONNECTED, 0, "");
    }
    if (active.getType() == ConnectivityManager.TYPE_WIFI) {
      WifiManager wifi =
          (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
      WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
      if (info == null) {
        return new WifiStatus(STATE_UNKNOWN, 0, "");
      }
      String ssid = info.getSSID() == null ? "" : info.getSSID();
      if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
        ssid = ssid.substring(1, ssid.length() - 1);
      }
      return new WifiStatus(STATE_WIFI, WifiManager.calculateSignalLevel(info.getRssi(), 5), ssid);
    }
    String name = null;
    if (active.getType() == ConnectivityManager.TYPE_MOBILE) {
      TelephonyManager telephony =
          (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      name = telephony == null ? null : telephony.getNetworkOperatorName();
    }
    if (name == null || name.isEmpty()) {
      name = active.getTypeName();
    }
    return new WifiStatus(STATE_OTHER, 0, name == null ? "" : name);
  }
}
