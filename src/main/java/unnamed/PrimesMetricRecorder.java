/*
 * Stamps a SystemHealthMetric with event, storage, account and naming fields, hands it to the
 * listener from recorderProvider, then updates a per-second counter. Each record call resolves a
 * MetricStamp from stamperProvider and edits the metric through builders. copyOnWrite is called
 * before every direct write to a builder's instance, and the matching presence bit is set beside
 * each field written.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

final class PrimesMetricRecorder {
  public final ThreadingMode threading;
  private final Provider recorderProvider;
  private final Provider stamperProvider;
  public final Provider extensionProvider;
  public final ThrottleState rateLimiter;
  private static final LogTag logger = LogTag.of("com/google/android/libraries/performance/primes/MetricRecorder");

  /**
   * Only the listener and stamper providers are null-checked; maxEventsPerSec seeds the
   * ThrottleState.
   */
  public PrimesMetricRecorder(Provider listenerProvider, Provider stamperProvider, Provider extensionProvider, ThreadingMode threading, int maxEventsPerSec) {
    Preconditions2.checkNotNull(listenerProvider);
    this.recorderProvider = listenerProvider;
    Preconditions2.checkNotNull(stamperProvider);
    this.stamperProvider = stamperProvider;
    this.extensionProvider = extensionProvider;
    this.threading = threading;
    this.rateLimiter = new ThrottleState(maxEventsPerSec);
  }

  public final void record(String eventName, boolean alternateName, SystemHealthMetric metric, NetworkMetricExtension extension, String tag) {
    // A null metric is logged and dropped: nothing is dispatched and the counter is not touched.
    if (metric == null) {
      LogRecord logRecord = (LogRecord) logger.newRecord();
      logRecord.withSource("com/google/android/libraries/performance/primes/MetricRecorder", "recordInternal", 127, "MetricRecorder.java");
      logRecord.log("metric is null, skipping recorded metric for event: %s", eventName);
    } else {
      MetricStamp stamp = (MetricStamp) stamperProvider.get();
      ProtoBuilder metricBuilder = metric.toBuilder();
      ProtoBuilder stampBuilder = EventStamp.DEFAULT_INSTANCE.createBuilder();
      int eventType = stamp.eventType;
      stampBuilder.copyOnWrite();
      ((EventStamp) stampBuilder.instance).eventType = eventType - 1;
      ((EventStamp) stampBuilder.instance).bitField0 |= 4;
      String name = stamp.name;
      // Name, category and label are written only when non-null, so otherwise their presence bits
      // (1, 2 and 16) stay clear.
      if (name != null) {
        stampBuilder.copyOnWrite();
        ((EventStamp) stampBuilder.instance).bitField0 |= 1;
        ((EventStamp) stampBuilder.instance).name = name;
      }

      // Unboxes the stamp's Long, so a null timestamp throws here.
      long timestampMillis = stamp.timestampMillis;
      stampBuilder.copyOnWrite();
      ((EventStamp) stampBuilder.instance).bitField0 |= 8;
      ((EventStamp) stampBuilder.instance).timestampMillis = timestampMillis;
      String category = stamp.category;
      if (category != null) {
        stampBuilder.copyOnWrite();
        ((EventStamp) stampBuilder.instance).bitField0 |= 2;
        ((EventStamp) stampBuilder.instance).category = category;
      }

      String label = stamp.label;
      if (label != null) {
        stampBuilder.copyOnWrite();
        ((EventStamp) stampBuilder.instance).bitField0 |= 16;
        ((EventStamp) stampBuilder.instance).label = label;
      }

      metricBuilder.copyOnWrite();
      ((SystemHealthMetric) metricBuilder.instance).stamp = (EventStamp) stampBuilder.build();
      ((SystemHealthMetric) metricBuilder.instance).a |= 16;
      ProtoBuilder storageBuilder = StorageInfo.DEFAULT_INSTANCE.createBuilder();
      // Free space is read on each record, while total space was cached when the stamp was built.
      // Both are whole kilobytes; for example, 10,240 free bytes gives 10 KB.
      long freeSpace = stamp.storage.get().getFreeSpace();
      storageBuilder.copyOnWrite();
      ((StorageInfo) storageBuilder.instance).bitField0 |= 1;
      ((StorageInfo) storageBuilder.instance).freeStorageKb = freeSpace / 1024L;
      long totalStorageKb = stamp.totalStorageKb;
      storageBuilder.copyOnWrite();
      ((StorageInfo) storageBuilder.instance).bitField0 |= 2;
      ((StorageInfo) storageBuilder.instance).totalStorageKb = totalStorageKb;
      metricBuilder.copyOnWrite();
      ((SystemHealthMetric) metricBuilder.instance).storageInfo = (StorageInfo) storageBuilder.build();
      ((SystemHealthMetric) metricBuilder.instance).a |= 4194304;
      String accountName = null;
      Supplier accountSupplier = stamp.optionalAccount;
      // The supplier must yield a non-null MetricKey. A null supplier or an empty value leaves
      // accountInfo unchanged.
      if (accountSupplier != null) {
        accountName = ((MetricKey) accountSupplier.get()).value;
      }
      if (!TextUtils.isEmpty(accountName)) {
        ProtoBuilder accountBuilder = (metric.accountInfo == null ? MetricAccountInfo.DEFAULT_INSTANCE : metric.accountInfo).toBuilder();
        // An existing account name is kept after the stamp's, joined by "::": a stamp value "work"
        // and an existing "shared" give "work::shared".
        if (!((MetricAccountInfo) accountBuilder.instance).accountName.isEmpty()) {
          String combined = (new StringBuilder(accountName)).append("::").append(((MetricAccountInfo) accountBuilder.instance).accountName).toString();
          accountBuilder.copyOnWrite();
          ((MetricAccountInfo) accountBuilder.instance).bitField0 |= 1;
          ((MetricAccountInfo) accountBuilder.instance).accountName = combined;
        } else {
          accountBuilder.copyOnWrite();
          ((MetricAccountInfo) accountBuilder.instance).bitField0 |= 1;
          ((MetricAccountInfo) accountBuilder.instance).accountName = accountName;
        }

        metricBuilder.copyOnWrite();
        ((SystemHealthMetric) metricBuilder.instance).accountInfo = (MetricAccountInfo) accountBuilder.build();
        ((SystemHealthMetric) metricBuilder.instance).a |= 1048576;
      }

      // Builds the stamped metric, then reopens it in a fresh builder for the per-call fields.
      ProtoBuilder eventBuilder = ((SystemHealthMetric) metricBuilder.build()).toBuilder();
      // alternateName picks the target field: false writes eventName to d with bit 4, and true
      // writes it to alternateName with bit 65536. A null eventName clears that field and its bit;
      // -5 and -65537 are those bits' complements.
      if (!alternateName) {
        if (eventName == null) {
          eventBuilder.copyOnWrite();
          ((SystemHealthMetric) eventBuilder.instance).a &= -5;
          ((SystemHealthMetric) eventBuilder.instance).d = SystemHealthMetric.DEFAULT_INSTANCE.d;
        } else {
          eventBuilder.copyOnWrite();
          ((SystemHealthMetric) eventBuilder.instance).a |= 4;
          ((SystemHealthMetric) eventBuilder.instance).d = eventName;
        }
      } else if (eventName != null) {
        eventBuilder.copyOnWrite();
        ((SystemHealthMetric) eventBuilder.instance).a |= 65536;
        ((SystemHealthMetric) eventBuilder.instance).alternateName = eventName;
      } else {
        eventBuilder.copyOnWrite();
        ((SystemHealthMetric) eventBuilder.instance).a &= -65537;
        ((SystemHealthMetric) eventBuilder.instance).alternateName = SystemHealthMetric.DEFAULT_INSTANCE.alternateName;
      }

      if (extension != null) {
        eventBuilder.copyOnWrite();
        ((SystemHealthMetric) eventBuilder.instance).networkExtension = extension;
        ((SystemHealthMetric) eventBuilder.instance).a |= 8192;
      }

      // A non-null tag replaces accountInfo outright with one holding only the tag, discarding any
      // account name merged above.
      if (tag != null) {
        ProtoBuilder tagBuilder = MetricAccountInfo.DEFAULT_INSTANCE.createBuilder();
        tagBuilder.copyOnWrite();
        ((MetricAccountInfo) tagBuilder.instance).bitField0 |= 1;
        ((MetricAccountInfo) tagBuilder.instance).accountName = tag;
        eventBuilder.copyOnWrite();
        ((SystemHealthMetric) eventBuilder.instance).accountInfo = (MetricAccountInfo) tagBuilder.build();
        ((SystemHealthMetric) eventBuilder.instance).a |= 1048576;
      }

      EventListener listener = (EventListener) recorderProvider.get();
      listener.accept((SystemHealthMetric) eventBuilder.build());
      // The counter is updated after dispatch and does not gate dispatch here. Once more than 1000
      // ms have passed since lastTimestamp, count restarts at 0. For example, with lastTimestamp
      // 5000, now 6200 resets it, while now 5900 keeps the increment.
      ThrottleState limiter = rateLimiter;
      synchronized (limiter.lock) {
        ++limiter.count;
        long now = SystemClock.elapsedRealtime();
        if (now - limiter.lastTimestamp > 1000L) {
          limiter.count = 0;
          limiter.lastTimestamp = now;
        }
      }
    }
  }
}
