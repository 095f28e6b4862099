package unnamed;

/**
 * The guide service name: the device name (the guide's uid), "@", and the registration time in
 * ms, e.g. "Pixel-3f2a@1700000000000". NSD may append " (2)" and so on to a name that collides;
 * that suffix is not part of the service id.
 */
final class ServiceNames {
  static final String SEPARATOR = "@";

  private ServiceNames() {}

  /** The guide's uid: the name without collision suffix and timestamp. */
  public static String uidOf(String serviceName) {
    String id = ServiceIdUtil.idOf(serviceName);
    int at = id.lastIndexOf(SEPARATOR);
    return at < 0 ? id : id.substring(0, at);
  }

  /** The advertised registration time, or 0 when the name carries none. */
  public static long timestampOf(String serviceName) {
    String id = ServiceIdUtil.idOf(serviceName);
    int at = id.lastIndexOf(SEPARATOR);
    if (at < 0) {
      return 0L;
    }
    try {
      return Long.parseLong(id.substring(at + 1));
    } catch (NumberFormatException e) {
      return 0L;
    }
  }
}
