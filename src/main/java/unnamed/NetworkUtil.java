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

  public static boolean isConnected(Context context) {
    NetworkInfo info =
        ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
            .getActiveNetworkInfo();
    return info != null && info.isConnected();
  }
}
