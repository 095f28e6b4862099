package unnamed;

/** Builds the guide service name in the format that {@link ServiceNames} reads. */
final class ServiceNameFactory {
  private ServiceNameFactory() {}

  public static String createName(String deviceName, long timestamp) {
    return deviceName + ServiceNames.SEPARATOR + timestamp;
  }
}
