package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

import java.util.concurrent.TimeUnit;

/**
 * Listens for events regarding the discovery of guide services.
 */
final class ServiceDiscoveryListener implements NsdManager.DiscoveryListener {
    // The source discovery service.
    final GuideDiscovery discovery;

    public ServiceDiscoveryListener(GuideDiscovery discovery) {
        this.discovery = discovery;
    }

    @Override
    public final void onDiscoveryStarted(String regType) {
        String str = GuideDiscovery.tag;
    }

    @Override
    public final void onDiscoveryStopped(String serviceType) {
        String str = GuideDiscovery.tag;
        serviceType = String.valueOf(serviceType);
        if (serviceType.length() != 0) {
            "Discovery stopped: ".concat(serviceType);
        } else {
            new String("Discovery stopped: ");
        }
    }

    @Override
    public final void onServiceFound(NsdServiceInfo nsdServiceInfo) {
        String tag = GuideDiscovery.tag;


        StringBuilder sb = new StringBuilder();
        sb.append("Service discovery success: ");
        String str = String.valueOf(nsdServiceInfo);
        sb.append(str);
        String full = new String(sb);
        // Compared with the trailing dot, the same type string that GuideDiscovery passes to
        // discoverServices.
        if (!nsdServiceInfo.getServiceType().equals("_googexpeditions._tcp.")) {
            str = GuideDiscovery.tag;
            String wrongType = "Non-matching service type found, should never happen: ";
            String type = String.valueOf(nsdServiceInfo.getServiceType());

            String message;
            if (type.length() != 0) {
                message = wrongType.concat(type);
            } else {
                message = new String(wrongType);
            }

            Log.e(str, message);
            return;
        }

        String nsdString = String.valueOf(nsdServiceInfo.getServiceName());
        if (nsdString.length() != 0) {
            new StringBuilder("New service found!  Name: ").append(nsdString);
        } else {
            new String("New service found!  Name: ");
        }

        // Ignore our own broadcast; otherwise only services that are new or
        // replace the stored one are considered.
        GuideServiceRegistry registry = discovery.registry;
        String lan = GuideDiscovery.getWifiAddress(discovery.context);
        DiscoveredService created = DiscoveredService.create(nsdServiceInfo, lan);
        // A service carrying this device's own guide uid is skipped.
        if (FeatureFlags.ownGuideUid(discovery.context).equals(created.getServiceName())) {
            Log.w(GuideDiscovery.tag, "Detected own guide broadcast: Ignoring.");
        } else {
            eaz entry = eaz.c((DiscoveredService) registry.services.get(created.getServiceName()));
            // Only a name not yet stored, or one that isReplacedBy accepts, goes further;
            // otherwise the stored service is kept.
            if (!entry.a() || ((DiscoveredService) entry.b()).isReplacedBy(created)) {
                // If the stored service with this uid has the same service
                // name, just requery its status instead of resolving again.
                GuideServiceRegistry sameServices = discovery.registry;
                String uid = ServiceNames.uidOf(nsdServiceInfo.getServiceName());
                eaz sameService = eaz.c((DiscoveredService) sameServices.services.get(uid));
                // The same full name as stored skips resolving and requests status again with 3
                // retries. A different name is resolved only if its advertised timestamp is newer,
                // e.g. a stored timestamp of 5 and a found one of 7 resolves, but 5 against 5 does
                // not.
                if (!sameService.a() || !((DiscoveredService) sameService.b()).getServiceId().equals(nsdServiceInfo.getServiceName())) {
                    String str3;
                    if (!sameService.a() || ServiceNames.timestampOf(((DiscoveredService) sameService.b()).getServiceId()) < ServiceNames.timestampOf(nsdServiceInfo.getServiceName())) {
                        str3 = String.valueOf(nsdServiceInfo.getServiceName());
                        if (str3.length() != 0) {
                            new String("Resolving: ".concat(str3));
                        } else {
                            new String("Resolving: ");
                        }

                        ServiceResolveListener resolveListener = new ServiceResolveListener(discovery);
                        // Resolution finishes in ServiceResolveListener, which then requests
                        // status.
                        discovery.nsdManager.resolveService(nsdServiceInfo, resolveListener);
                    } else {
                        str3 = String.valueOf(nsdServiceInfo.getServiceName());
                        if (str3.length() != 0) {
                            new String("Not resolving same/outdated service name: ".concat(str3));
                        } else {
                            new String("Not resolving same/outdated service name: ");
                        }
                    }
                } else {
                    String str4 = String.valueOf(nsdServiceInfo.getServiceName());
                    if (str4.length() != 0) {
                        new String("Skipping resolve and requerying status for reasserted existing servicename: ".concat(str4));
                    } else {
                        new String("Skipping resolve and requerying status for reasserted existing servicename: ");
                    }
                    discovery.requestStatus((DiscoveredService) sameService.b(), 3);
                }
                // Returning here keeps the "Not resolving" message below for services that were
                // not considered.
                return;
            }
        }
        String name = nsdServiceInfo.getServiceName();
        StringBuilder stringBuilder2 = new StringBuilder(String.valueOf(name).length() + 41);
        stringBuilder2.append("Not resolving: ").append(name);
        stringBuilder2.append(".  Using existing service.");
    }

    @Override
    public final void onServiceLost(NsdServiceInfo serviceInfo) {
        String str = GuideDiscovery.tag;
        String valueOf = String.valueOf(serviceInfo);

        Log.w(str, new StringBuilder(String.valueOf(valueOf).length() + 33).append("Service lost event observed for: ").append(valueOf).toString());
        // No task is scheduled once the scheduler is shut down, since schedule would throw
        // RejectedExecutionException.
        if (!discovery.scheduler.isShutdown()) {
            // Removal waits 8 s; the loss time is taken now so a rediscovery during the wait keeps
            // the entry.
            LostServiceTask task = new LostServiceTask(this, serviceInfo, System.currentTimeMillis());
            discovery.scheduler.schedule(task, 8000, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public final void onStartDiscoveryFailed(String serviceType, int errorCode) {
        Log.e(GuideDiscovery.tag, new StringBuilder(41).append("Discovery failed: Error code: ").append(errorCode).toString());
        discovery.nsdManager.stopServiceDiscovery(this);
        // After a failed start, discoveryListener is reset to eag.a.
        discovery.discoveryListener = eag.a;
    }

    @Override
    public final void onStopDiscoveryFailed(String serviceType, int errorCode) {
        Log.e(GuideDiscovery.tag, new StringBuilder(40).append("Discovery failed: Error code:").append(errorCode).toString());
        // Stopping is requested again with the same listener.
        discovery.nsdManager.stopServiceDiscovery(this);
    }
}
