package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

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
}
