/*
 * Wraps a network-discovered service together with the ssid string seen at discovery and, once the
 * guide's status is known, a GuideServiceInfo. create builds the bare record, and withGuideInfo
 * copies it with guide details. isReplacedBy decides whether a later sighting supersedes this one.
 */
package unnamed;

import android.net.nsd.NsdServiceInfo;
import android.util.Log;

import java.security.PublicKey;

public final class DiscoveredService {
    private final NsdServiceInfo serviceInfo;
    private final String ssid;
    public final Optional<GuideServiceInfo> guideInfo;
    public final long discoveredAt;

    private DiscoveredService(final DiscoveredService source, final StatusResponse guide, final Optional<PublicKey> publicKey) {
        this.serviceInfo = source.serviceInfo;
        this.ssid = source.ssid;
        this.guideInfo = Optional.of(new GuideServiceInfo(guide, this.serviceInfo, publicKey));
        // Each instance takes its own timestamp, so the copy made by withGuideInfo gets a new
        // discoveredAt.
        this.discoveredAt = System.currentTimeMillis();
    }

    private DiscoveredService(final NsdServiceInfo nsdServiceInfo, final String ssid) {
        this.serviceInfo = nsdServiceInfo;
        this.ssid = ssid;
        this.guideInfo = (Optional<GuideServiceInfo>) Absent.INSTANCE;
        this.discoveredAt = System.currentTimeMillis();
    }

    public final String getHost() {
        // InetAddress.toString yields the host name, a slash and the literal address; substring(1)
        // drops the first character, which is the slash when no host name is set.
        return this.serviceInfo.getHost().toString().substring(1);
    }

    public final int getPort() {
        return this.serviceInfo.getPort();
    }

    public final String getServiceId() {
        return ServiceIdUtil.idOf(this.serviceInfo.getServiceName());
    }

    private final long getServiceVersion() {
        return ServiceNameUtil.version(this.serviceInfo.getServiceName());
    }

    public final String getServiceName() {
        return ServiceNameUtil.normalize(this.serviceInfo.getServiceName());
    }

    public static DiscoveredService withGuideInfo(final DiscoveredService discoveredService, final StatusResponse guideStatus, final Optional<PublicKey> optional) {
        return new DiscoveredService(discoveredService, guideStatus, optional);
    }

    public static DiscoveredService create(final NsdServiceInfo nsdServiceInfo, final String s) {
        return new DiscoveredService(nsdServiceInfo, s);
    }

    /**
     * Only a service with the same normalized name can replace this one. A non-null, different
     * ssid always does, and that case is logged as a warning. Otherwise the other service needs an
     * equal or higher version: 3 replaces 3, but 2 does not replace 3.
     */
    public final boolean isReplacedBy(final DiscoveredService discoveredService) {
        if (this.getServiceName().equals(discoveredService.getServiceName())) {
            if (discoveredService.ssid != null && !discoveredService.ssid.equals(this.ssid)) {
                Log.w(GuideDiscovery.tag, "Replacing service: " + this.serviceInfo.getServiceName() + " with " + discoveredService.getServiceId() + " due to ssid change from: " + this.ssid + " to " + discoveredService.ssid);
                return true;
            }
            return discoveredService.getServiceVersion() >= this.getServiceVersion();
        }
        return false;
    }
}
