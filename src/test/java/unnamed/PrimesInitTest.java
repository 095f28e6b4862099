/*
 * Builds the API by hand from factories that share one transmitter, metric stamp, proxying
 * executor, registry and preferences supplier, then starts it through PrimesInitProvider. Once the
 * init latch opens, the configured API must be current. Setting up an activity leads to the
 * package metric, and draining the executor lets it be recorded as the single entry in bdf.sent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Primes built as its init provider builds it: background init swaps in the configured API and
 * starts the package metric service, whose metric reaches the Clearcut stand-in once the first
 * activity resumes.
 */
@RunWith(RobolectricTestRunner.class)
public class PrimesInitTest {
  @Test
  public void packageMetricReachesTransmitterAfterFirstActivityResume() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // bdf.sent is reached through the class and outlives one test, so clearing it first makes the
    // final count of one belong to this run.
    bdf.sent.clear();
    EventListener transmitter =
        new GmsClearcutMetricTransmitter(app, "PRIMES_LOG", new TransmitterConfig().sink);
    MetricStamp stamp = new MetricStamp("metrics", null, "1.0", 3, 1234L, app::getFilesDir, null);
    ProxyingTaskExecutorFactory executor = new ProxyingTaskExecutorFactory();
    RecorderArgsFactory args = new RecorderArgsFactory(() -> transmitter, () -> stamp, () -> executor);
    Registry registry = new Registry();
    // Absent fills each unconfigured slot; only the dir stats and crash configurations are
    // present.
    Optional absent = Absent.INSTANCE;
    PrimesComponents components = new PrimesConfigurations(() -> transmitter, absent,
        Optional.of(new DirStatsConfigurations(true, 1, FileListUtils.empty())), absent, absent,
        absent, Optional.of(new CrashConfigurations(false, 0f, null, false)), absent, absent,
        absent, absent, absent);
    InstanceProvider prefs = () -> app.getSharedPreferences("primes", 0);
    PackageMetricServiceFactory packageMetric = new PackageMetricServiceFactory(args, hlc.a(app),
        () -> executor, new PackageStatsOptionalProvider(hlc.a(components)), prefs, hlc.a(registry));
    // Startup measurement reports itself disabled, leaving one expected message.
    StartupSettings startup = new StartupSettings() {
      @Override
      boolean isEnabled() {
        return false;
      }
    };
    PreInitPrimesApiFactory preInit = new PreInitPrimesApiFactory(hlc.a(PrimesFlags.defaults().build()));
    PrimesApiImplFactory apiFactory = new PrimesApiImplFactory(hlc.a(app), () -> executor,
        hlc.a(registry), prefs, () -> stamp, preInit::get, () -> new ConfiguredPrimesApi("test",
            components, registry, null, packageMetric, null, null, startup, null));

    PrimesApiImpl api = (PrimesApiImpl) new PrimesInitProvider(new ApiProviderHolder(apiFactory),
        new ThreadConfig(Thread.NORM_PRIORITY), null, app).provide();
    assertTrue(api.initLatch.await(5, TimeUnit.SECONDS));
    assertTrue(api.currentApi() instanceof ConfiguredPrimesApi);

    Robolectric.buildActivity(Activity.class).setup();
    // Shutting down and awaiting the executor finishes every task it accepted before bdf.sent is
    // counted.
    executor.shutdown();
    assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
    api.shutdown();

    assertEquals(1, bdf.sent.size());
    SystemHealthMetric sent =
        (SystemHealthMetric) ProtoBase.parseFrom(SystemHealthMetric.DEFAULT_INSTANCE, bdf.sent.get(0).bytes);
    // Masking with 0x100 checks that single bit of the parsed metric's field and ignores all
    // others.
    assertEquals(0x100, sent.a & 0x100);
    assertTrue(sent.i.j.size() > 0);
  }
}
