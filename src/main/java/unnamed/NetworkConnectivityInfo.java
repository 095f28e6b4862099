package unnamed;

/**
 * What the connectivity icon shows: the connection type (0 none, 1 unknown, 2 Wi-Fi, any other a
 * mobile or other network) and, for Wi-Fi, the signal level from 0 to 4.
 */
public class NetworkConnectivityInfo {
  public final int type;
  public final int level;

  public NetworkConnectivityInfo(int type, int level) {
    this.type = type;
    this.level = level;
  }
}
