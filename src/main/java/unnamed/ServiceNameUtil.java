package unnamed;

/** Reads a guide service name: the uid that keys it, and its version (the registration time). */
final class ServiceNameUtil {
  private ServiceNameUtil() {}

  public static String normalize(String serviceName) {
    return ServiceNames.uidOf(serviceName);
  }

  public static long version(String serviceName) {
    return ServiceNames.timestampOf(serviceName);
  }
}
