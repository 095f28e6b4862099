package unnamed;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.google.vr.expeditions.common.events.GuideListUpdatedEvent;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.EventBus;

/**
 * Class to provide discovery services for guides, adding status requests
 * and filtering for any duplicate or more correct information as available.
 */
public final class GuideDiscovery {
    public static final String tag = GuideDiscovery.class.getSimpleName();
    /**
     * The lock tag is the class's full name followed by "MulticastLock".
     */
    private static final String multicastLockTag = String.valueOf(GuideDiscovery.class.getName()).concat("MulticastLock");
    public final NsdManager nsdManager;
    public final WifiManager.MulticastLock multicastLock;
    public eaz discoveryListener;

    // The Android system app context.
    public final Context context;

    // Schedules status retries and lost-service checks.
    public final ScheduledExecutorService scheduler;

    private AsyncHttpFetcher httpQueue;
    // The registry of discovered services.
    public final GuideServiceRegistry registry;

    public GuideDiscovery(Context context) {
        nsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
        multicastLock =
                ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).createMulticastLock(multicastLockTag);
        // Not reference counted, so a single release() frees the lock however many times acquire()
        // ran.
        multicastLock.setReferenceCounted(false);
        discoveryListener = eag.a;
        this.context = context.getApplicationContext();
        // One thread runs status retries and lost-service checks as they fall due, so none of them
        // overlap.
        scheduler = Executors.newSingleThreadScheduledExecutor();
        registry = new GuideServiceRegistry();
    }

    /**
     * Get list of discovered guides. The set represents guides with discovered status data.
     */
    public final List getGuides() {
        return registry.getGuides();
    }

    /**
     * Returns the http client, creating it on first use.
     */
    public final AsyncHttpFetcher getHttpQueue() {
        if (httpQueue == null) {
            httpQueue = AsyncHttpFetcher.getInstance();
        }
        return httpQueue;
    }

    /**
     * Return the WiFi address of this device, or an empty string if it cannot
     * be found.
     */
    public static String getWifiAddress(Context context) {
        String address = "";
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // On legacy wifi the address is read directly; otherwise it stays empty when
        // optionalWifiIpAddress yields nothing.
        if (NetworkUtil.isLegacyWifi(context)) {
            address = NetworkUtil.wifiIpAddress(wifiManager);
        } else {
            eaz ip = NetworkUtil.optionalWifiIpAddress(wifiManager);
            if (ip.a()) {
                address = (String) ip.b();
            }
        }
        return address;
    }


    /**
     * The update event is posted even when putService keeps the stored service.
     */
    public final void addService(DiscoveredService service) {
        registry.putService(service);
        EventBus.getDefault().post(new GuideListUpdatedEvent());
    }

    /**
     * Nothing is removed unless guide.a() holds; the key is the guide's serviceName.
     */
    public final synchronized void removeGuide(eaz guide) {
        if (guide.a()) {
            registry.removeService(((GuideServiceInfo) guide.b()).serviceName);
        }
    }

    public final void scheduleStatusRetry(DiscoveredService service, int retriesLeft) {
        // No retry once retriesLeft reaches 0 or the scheduler is shut down; each retry waits 1.5
        // s.
        if (retriesLeft > 0 && !scheduler.isShutdown()) {
            Log.w(tag, "Retrying status request.");
            scheduler.schedule(new StatusRetryTask(this, service, retriesLeft), 1500, TimeUnit
                    .MILLISECONDS);
        }
    }

    public final void requestStatus(DiscoveredService service, int retriesLeft) {
        String url = FeatureFlags.buildStatusUrl(service.getHost(), service.getPort());
        HttpRequest request = new HttpRequest(url);
        // Five-second timeout. The callback retries with the same count, and StatusRetryTask
        // lowers it by one.
        request.timeoutMillis = 5000;
        getHttpQueue().execute(request, new GuideStatusCallback(this, service, retriesLeft));
    }

    /**
     * Acquires the multicast lock and starts mdns discovery with a
     * ServiceDiscoveryListener to handle received events.
     */
    public final void startDiscovery() {
        // The multicast lock is acquired before discovery starts, because mdns replies arrive as
        // multicast over wifi.
        multicastLock.acquire();
        ServiceDiscoveryListener discoveryListener = new ServiceDiscoveryListener(this);
        // The listener is stored before discovery starts, so onStartDiscoveryFailed can reset it.
        this.discoveryListener = eaz.b(discoveryListener);
        nsdManager.discoverServices("_googexpeditions._tcp.", NsdManager.PROTOCOL_DNS_SD, (NsdManager.DiscoveryListener) this.discoveryListener.b());
    }

}
