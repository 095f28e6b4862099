/*
 * Builds a metric service through BackgroundTraceMetricModuleProvider, feeding it a
 * GmsClearcutMetricTransmitter, a fixed MetricStamp and an executor. The test then dispatches one
 * SystemHealthMetric that nests a battery metric and its process name. After waiting for the
 * executor to finish, it parses the single payload collected in bdf.sent and checks the log name,
 * the hashed names, the stamp and the storage info.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A battery metric recorded by a metric service is stamped, has its process name hashed and reaches
 * the Clearcut stand-in through the transmitter.
 */
@RunWith(RobolectricTestRunner.class)
public class MetricsTransmissionTest {
  @Test
  public void recordedBatteryMetricReachesTransmitter() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // bdf.sent is static, so earlier payloads are cleared before the dispatch.
    bdf.sent.clear();
    TransmitterConfig config = new TransmitterConfig();
    EventListener transmitter = new GmsClearcutMetricTransmitter(app, "PRIMES_LOG", config.sink);
    // The 1234 passed here comes back as the sent stamp's timestampMillis.
    MetricStamp stamp = new MetricStamp("metrics", null, "1.0", 3, 1234L, app::getFilesDir, null);
    ProxyingTaskExecutorFactory executor = new ProxyingTaskExecutorFactory();
    RecorderArgsFactory args = new RecorderArgsFactory(() -> transmitter, () -> stamp, () -> executor);
    Registry registry = new Registry();
    PrimesTaskBase service =
        (PrimesTaskBase) new BackgroundTraceMetricModuleProvider(args, hlc.a(registry)).b();

    ProtoBuilder process = ProcessStats.DEFAULT_INSTANCE.createBuilder();
    // copyOnWrite is called before each builder's instance fields are written directly.
    process.copyOnWrite();
    ((ProcessStats) process.instance).a |= 4;
    ((ProcessStats) process.instance).d = "com.google.vr.expeditions";
    ProtoBuilder battery = BatteryMetric.DEFAULT_INSTANCE.createBuilder();
    battery.copyOnWrite();
    ((BatteryMetric) battery.instance).a |= 1;
    ((BatteryMetric) battery.instance).b = (ProcessStats) process.build();
    ProtoBuilder metric = SystemHealthMetric.DEFAULT_INSTANCE.createBuilder();
    metric.copyOnWrite();
    ((SystemHealthMetric) metric.instance).a |= 0x200;
    ((SystemHealthMetric) metric.instance).j = (BatteryMetric) battery.build();

    service.dispatch("battery", false, (SystemHealthMetric) metric.build(), null, null);
    // Shutting down and then awaiting termination lets the queued dispatch finish before the
    // asserts, and awaitTermination returns false if five seconds pass first.
    executor.shutdown();
    assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));

    assertEquals(1, bdf.sent.size());
    assertEquals("PRIMES_LOG", bdf.sent.get(0).e);
    SystemHealthMetric sent =
        (SystemHealthMetric) ProtoBase.parseFrom(SystemHealthMetric.DEFAULT_INSTANCE, bdf.sent.get(0).bytes);
    ProcessStats sentProcess = sent.j.b;
    // The raw process name arrives empty, and only its hash is set in field c.
    assertEquals("", sentProcess.d);
    assertEquals(NameHasher.hash("com.google.vr.expeditions"), sentProcess.c);
    // The metric's name "battery" arrives hashed in c, and d stays empty.
    assertEquals(NameHasher.hash("battery"), sent.c);
    assertEquals("", sent.d);
    assertEquals(1234L, sent.stamp.timestampMillis);
    assertEquals(2, sent.stamp.eventType);
    assertNotEquals(0L, sent.storageInfo.totalStorageKb);
  }
}
