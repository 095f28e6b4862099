/*
 * Bundles the fields PrimesMetricRecorder copies into each metric's stamp, storage info and
 * account info.
 */
package unnamed;

public final class MetricStamp {
  public final String name;
  public final String label;
  public final String category;
  public final int eventType;
  public final Long timestampMillis;
  public final FileSupplier storage;
  public final long totalStorageKb;
  public final Supplier optionalAccount;
  public static final LogTag logger = LogTag.of("com/google/android/libraries/performance/primes/MetricStamper");

  public MetricStamp(String metricName, String metricLabel, String category, int eventType, Long timestamp, FileSupplier storage, Supplier optionalAccount) {
    this.name = metricName;
    this.label = metricLabel;
    this.category = category;
    this.eventType = eventType;
    this.timestampMillis = timestamp;
    this.storage = storage;
    // Computed once here with integer division: for example, 64,000,000,000 bytes gives 62,500,000
    // KB. Free space is instead read on every record.
    this.totalStorageKb = storage.get().getTotalSpace() / 1024L;
    this.optionalAccount = optionalAccount;
  }
}
