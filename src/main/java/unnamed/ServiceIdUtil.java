package unnamed;

import java.util.regex.Pattern;

/** The service id: the advertised name without the " (n)" that NSD adds to a colliding name. */
final class ServiceIdUtil {
  private static final Pattern COLLISION_SUFFIX = Pattern.compile(" \\(\\d+\\)$");

  private ServiceIdUtil() {}

  public static String idOf(String serviceName) {
    return COLLISION_SUFFIX.matcher(serviceName).replaceFirst("");
  }
}
