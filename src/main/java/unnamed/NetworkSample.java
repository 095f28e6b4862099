/*
 * Per-request fields, package-private and at Java defaults until assigned, that NetworkMetricTask
 * reads from a batch.
 */
package unnamed;

public final class NetworkSample {
  String host;
  String carrier;
  String protocol;
  int errorCode;
  int networkType;
  int responseCode;
  long endMillis;
  int bytesSent;
  long startMillis;
  NetworkDetails details;
  String[] ipAddresses;
}
