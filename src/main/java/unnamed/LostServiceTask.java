package unnamed;

import android.net.nsd.NsdServiceInfo;

/**
 * Task scheduled to reconcile lost service with the current registry 
 * after some delay.
 */
final class LostServiceTask implements Runnable {
    // The source discovery service listener.
    final ServiceDiscoveryListener listener;
    // The service that was lost pending reconciliation.
    final NsdServiceInfo serviceInfo;
    // The timestamp of the pending service loss.
    final long timestamp;

    public LostServiceTask(ServiceDiscoveryListener listener, NsdServiceInfo serviceInfo, long timestamp) {
        this.listener = listener;
        this.serviceInfo = serviceInfo;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // timestamp is when the loss was observed, not when this runs, so a service rediscovered
        // during the delay is kept.
        listener.discovery.registry.removeLostService(serviceInfo.getServiceName(), timestamp);
    }
}
