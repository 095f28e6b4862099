/*
 * Runs on the executor with a batch taken by MetricFlushScheduler.flushPending and turns it into a
 * SystemHealthMetric, which it passes back through the scheduler's dispatch. For an empty batch it
 * wraps an empty NetworkMetric, adds the collector's extension when one is available, and
 * dispatches the result.
 */
package unnamed;

final class NetworkMetricTask implements Runnable {
  private final MetricFlushScheduler collector;
  private final NetworkSample[] samples;

  @Override
  public void run() {
    MetricFlushScheduler scheduler = this.collector;
    NetworkSample[] samples = this.samples;
    NetworkMetricCollector metricCollector = scheduler.collector;
    ProtoBuilder infoBuilder = NetworkMetric.DEFAULT_INSTANCE.createBuilder();
    if (samples.length <= 0) {
      // copyOnWrite comes before each direct write to the builder's instance; bit 32 marks the
      // nested NetworkMetric as set.
      ProtoBuilder eventBuilder = SystemHealthMetric.DEFAULT_INSTANCE.createBuilder();
      eventBuilder.copyOnWrite();
      ((SystemHealthMetric) eventBuilder.instance).f = (NetworkMetric) infoBuilder.build();
      ((SystemHealthMetric) eventBuilder.instance).a |= 32;
      // Any failure from the extension provider is logged and swallowed, so the metric is still
      // dispatched, just without the extension.
      try {
        // Both the collector's provider and the extension it returns are optional; the extension
        // and its presence bit 8192 are set only when both are present.
        if (metricCollector.extensionProvider.isPresent()) {
          Optional metricExtension = ((MetricExtensionProvider) metricCollector.extensionProvider.get()).getMetricExtension();
          if (metricExtension.isPresent()) {
            NetworkMetricExtension extension = (NetworkMetricExtension) metricExtension.get();
            eventBuilder.copyOnWrite();
            ((SystemHealthMetric) eventBuilder.instance).networkExtension = extension;
            ((SystemHealthMetric) eventBuilder.instance).a |= 8192;
          }
        }
      } catch (Exception e) {
        LogRecord logRecord = (LogRecord) NetworkMetricCollector.logger.newRecord();
        logRecord.withCause(e);
        logRecord.withSource("com/google/android/libraries/performance/primes/NetworkMetricCollector", "getMetric", 219, "NetworkMetricCollector.java");
        logRecord.log("Exception while getting network metric extension!");
      }
      scheduler.dispatch((SystemHealthMetric) eventBuilder.build());
      return;
    }
    ProtoBuilder summaryBuilder = NetworkSummary.DEFAULT_INSTANCE.createBuilder();
    NetworkSample firstSample = samples[0];
    int errorCode = firstSample.errorCode;
    int responseCode = firstSample.responseCode;
    long endMillis = firstSample.endMillis;
    long startMillis = firstSample.startMillis;
    int networkType = firstSample.networkType;
    summaryBuilder.copyOnWrite();
    ((NetworkSummary) summaryBuilder.instance).bitField0 |= 32;
    ((NetworkSummary) summaryBuilder.instance).sampleCount = 0;
    int bytesSent = samples[0].bytesSent;
    String protocol = samples[0].protocol;
    String carrier = samples[0].carrier;
    summaryBuilder.copyOnWrite();
    ((NetworkSummary) summaryBuilder.instance).failureCount = 0;
    ((NetworkSummary) summaryBuilder.instance).bitField0 |= 256;
    String host = samples[0].host;
    String[] ipAddresses = samples[0].ipAddresses;
    NetworkDetails details = samples[0].details;
    // Non-empty batches always end in a NullPointerException here.
    throw null;
  }

  /**
   * Keeps the scheduler, which is used to reach its collector and dispatch, and keeps the batch
   * array as given.
   */
  public NetworkMetricTask(MetricFlushScheduler collector, NetworkSample[] samples) {
    this.collector = collector;
    this.samples = samples;
  }
}
