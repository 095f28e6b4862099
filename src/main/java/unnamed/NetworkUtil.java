package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.util.Locale;

/** Connectivity checks. */
public final class NetworkUtil {
  private NetworkUtil() {}

  /**
   * Whether explorers should download scenes without a target server (from the guide's address):
   * only when this device has no connected network, so no address of it is worth giving.
   */
  public static boolean shouldSkipTargetServer(Context context) {
    return !isConnected(context);
  }

  /**
   * The kind of the active network: 1 none, 2 Wi-Fi, 3 mobile (metered: downloads ask first),
   * 4 any other connected network.
   */
  public static int getConnectionType(Context context) {
    NetworkInfo info =
        ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
            .getActiveNetworkInfo();
    if (info == null || !info.isConnected()) {
      return 1;
    }
    switch (info.getType()) {
      case ConnectivityManager.TYPE_WIFI:
        return 2;
      case ConnectivityManager.TYPE_MOBILE:
        return 3;
      default:
        return 4;
    }
  }

  public static boolean isConnected(Context context) {
    NetworkInfo info =
        ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
            .getActiveNetworkInfo();
    return info != null && info.isConnected();
  }

  /**
   * Whether a download that failed keeps its file: the current account's preference
   * pref_key_keep_failed_downloads, off unless set.
   */
  public static boolean keepsFailedDownloads(Context context) {
    return AccountPrefs.readBoolean(
        context, ExpeditionsPrefs.getCurrentAccount(context), "pref_key_keep_failed_downloads", false);
  }

  /** Whether the active network is Wi-Fi. */
  public static boolean isConnectedToWifi(Context context) {
    return getConnectionType(context) == 2;
  }

  /**
   * Whether the Wi-Fi state is read from the WifiManager alone: platforms before Lollipop, whose
   * connectivity service does not report the Wi-Fi network the way later ones do.
   */
  public static boolean isLegacyWifi(Context context) {
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
  }

  /** The Wi-Fi address in dotted form, or "" when there is none. */
  public static String wifiIpAddress(WifiManager wifiManager) {
    eaz address = optionalWifiIpAddress(wifiManager);
    return address.a() ? (String) address.b() : "";
  }

  /** The Wi-Fi address in dotted form, if the device has one. */
  public static eaz optionalWifiIpAddress(WifiManager wifiManager) {
    WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
    int ip = info == null ? 0 : info.getIpAddress();
    if (ip == 0) {
      return eag.a;
    }
    return eaz.b(String.format(
        Locale.US, "%d.%d.%d.%d", ip & 0xff, (ip >> 8) & 0xff, (ip >> 16) & 0xff, (ip >>> 24) & 0xff));
  }
}
