/*
 * Advertises the guide server's port as a network service through NsdManager while holding a Wi-Fi
 * multicast lock. Each registerService call first undoes the previous registration, stamps a new
 * registrationTimestamp, registers with a fresh listener and schedules a RegistrationTimeoutTask
 * for 30 s later. That task re-registers only if registration is still present and the timestamp
 * is unchanged; since success leaves registration present, this repeats every 30 s until a failure
 * clears it, a newer call replaces the timestamp, or stopped is set. Both public methods are
 * synchronized because that task calls in from the executor's thread.
 */
package unnamed;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.net.wifi.WifiManager;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import com.google.vr.expeditions.common.events.GuideBroadcastingEvent;
import org.greenrobot.eventbus.EventBus;

final class NsdServiceRegistrar {
    public static final String TAG = NsdServiceRegistrar.class.getSimpleName();
    private static final String multicastLockTag = String.valueOf(NsdServiceRegistrar.class.getName()).concat("MulticastLock");
    private final Context context;
    private final WifiManager.MulticastLock multicastLock;
    private final NsdManager nsdManager;
    public Optional registration;
    public boolean stopped = false;
    public long registrationTimestamp = 0;
    public final ScheduledExecutorService executor;

    public NsdServiceRegistrar(Context context) {
        nsdManager = (NsdManager) context.getSystemService("servicediscovery");
        multicastLock = ((WifiManager) context.getSystemService("wifi")).createMulticastLock(multicastLockTag);
        // Not reference-counted, so one release in unregisterService undoes any number of acquires
        // from repeated registerService calls.
        multicastLock.setReferenceCounted(false);
        this.context = context.getApplicationContext();
        // Not broadcasting until a registration succeeds (TourListAdapter makes the server too).
        EventBus.getDefault().postSticky(new GuideBroadcastingEvent(1));
        registration = Absent.INSTANCE;
        executor = Executors.newSingleThreadScheduledExecutor();
    }

    public final synchronized void registerService(int port) {
        if (!stopped) {
            new StringBuilder(47).append("registerService initiated for port: ").append(port).toString();
            // Drops the old listener and lock before a new registration, so at most one
            // registration is active.
            unregisterService();
            // The same timestamp goes into the service name and into the timeout task, which
            // compares it against this field.
            registrationTimestamp = System.currentTimeMillis();
            NsdServiceInfo serviceInfo = new NsdServiceInfo();
            serviceInfo.setPort(port);
            serviceInfo.setServiceName(ServiceNameFactory.createName(FeatureFlags.getDeviceName(context), registrationTimestamp));
            serviceInfo.setServiceType("_googexpeditions._tcp.");
            long serverId = registrationTimestamp;
            if (!executor.isShutdown()) {
                executor.schedule(new RegistrationTimeoutTask(this, serverId, port), 30000L, TimeUnit.MILLISECONDS);
            }
            multicastLock.acquire();
            registration = Optional.of(new NsdRegistrationListener(this));
            nsdManager.registerService(serviceInfo, 1, (NsdManager.RegistrationListener) registration.get());
        }
    }

    public final synchronized void unregisterService() {
        if (!this.stopped) {
            if (this.registration.isPresent()) {
                this.nsdManager.unregisterService((NsdManager.RegistrationListener) this.registration.get());
                this.registration = Absent.INSTANCE;
            }
            this.multicastLock.release();
        }
    }
}
