/*
 * Receives NsdManager resolve results for found guide services. A successful resolve is turned
 * into a DiscoveredService together with this device's WiFi address, then handed to
 * GuideDiscovery.requestStatus to fetch its status. A failed resolve only builds a message string
 * and leaves the registry untouched.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

/**
 * Handles resolution of a found guide service and requests its status.
 */
final class ServiceResolveListener implements NsdManager.ResolveListener {
    // The source discovery service.
    final GuideDiscovery discovery;

    public ServiceResolveListener(GuideDiscovery discovery) {
        this.discovery = discovery;
    }

    @Override
    public final void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
        String str = GuideDiscovery.tag;
        String valueOf = String.valueOf(serviceInfo);
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(valueOf).length() + 47);
        stringBuilder.append("Resolve failed for service: ").append(valueOf);
        stringBuilder.append("\nError: ").append(errorCode);
    }

    @Override
    public final void onServiceResolved(NsdServiceInfo nsdServiceInfo) {
        String tag = GuideDiscovery.tag;
        String serviceName = nsdServiceInfo.getServiceName();
        String name = String.valueOf(nsdServiceInfo.getHost());
        int port = nsdServiceInfo.getPort();

        StringBuilder sb = new StringBuilder(String.valueOf(serviceName).length() + 44 + String.valueOf(name).length());
        sb.append("Resolve Succeeded: ").append(serviceName).append(", ip: ");
        sb.append(name).append(", port: ").append(port);

        // Yields an empty string when no WiFi address can be found, and that value is still used
        // to create the service.
        String lan = GuideDiscovery.getWifiAddress(discovery.context);

        DiscoveredService service = DiscoveredService.create(nsdServiceInfo, lan);
        // Three retries allow up to four status requests in total before the service is dropped.
        discovery.requestStatus(service, 3);
    }
}
