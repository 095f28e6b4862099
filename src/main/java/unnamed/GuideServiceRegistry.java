/*
 * Keeps every discovered guide service in one map keyed by service name, with each method
 * synchronized so discovery callbacks, scheduled tasks and connection code can share it. Services
 * come in through putService, which keeps an existing entry unless the stored service says the new
 * one replaces it. getGuides hands out a snapshot of guide info for services that already carry
 * status data. Entries leave through removeService, through removeLostService after a delayed loss
 * check, or in bulk through removeServicesBefore. Only removeService posts GuideListUpdatedEvent;
 * the other paths rely on their callers for any notification.
 */
package unnamed;

import android.util.ArrayMap;
import android.util.Log;

import com.google.vr.expeditions.common.events.GuideListUpdatedEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

public final class GuideServiceRegistry {

    // The registry of discovered services.
    public final Map services = new ArrayMap<>();

    public GuideServiceRegistry() {
    }

    /**
     * Adds a service to the registry if it didn't previously exist or if it was replaced by the new
     * service due to a name collision.
     */
    public final synchronized void putService(DiscoveredService service) {
        // Wraps the lookup so a missing name and a stored entry can be told apart without a null
        // check.
        eaz old = eaz.c((DiscoveredService) services.get(service.getServiceName()));
        // A new name is always stored; a clashing name is stored only when the stored service's
        // isReplacedBy accepts the newcomer, so a stale announcement cannot overwrite newer data.
        if (!old.a() || ((DiscoveredService) old.b()).isReplacedBy(service)) {
            services.put(service.getServiceName(), service);
            String tag = GuideDiscovery.tag;
            String valueOf = String.valueOf(service.getServiceId());
            new StringBuilder().append("Updating service: ").append(valueOf).toString();
            return;
        }
        String str = GuideDiscovery.tag;
        String s = "Not updating service: ";
        Log.w(str, new StringBuilder().append(s).append(String.valueOf(service.getServiceId())).toString());
    }

    /**
     * Removes all services whose discovery time occurred before the provided timestamp.
     *
     * @param timestamp the service discovery timestamp used to flush the registry
     */
    public final synchronized void removeServicesBefore(long timestamp) {
        // Removes through the iterator so entries can be dropped while walking the map.
        Iterator it = services.entrySet().iterator();
        while (it.hasNext()) {
            // The comparison is strict, so a service whose discoveredAt equals the timestamp is
            // kept.
            if (((DiscoveredService) ((Map.Entry) it.next()).getValue()).discoveredAt < timestamp) {
                it.remove();
            }
        }
    }

    public final synchronized List getGuides() {
        // Returns a new list, so callers can iterate it after the lock is released without seeing
        // later changes.
        List guideInfos = new ArrayList();
        Iterator it = services.values().iterator();
        while (it.hasNext()) {
            eaz guideInfo = ((DiscoveredService) it.next()).guideInfo;
            // Services whose status has not been fetched yet have no guide info and are left out.
            if (guideInfo.a()) {
                guideInfos.add((GuideServiceInfo) guideInfo.b());
            }
        }
        return guideInfos;
    }

    public final synchronized void removeService(String serviceName) {
        String unresolvedMessage;
        // The event is posted only when an entry was actually removed.
        if (services.remove(serviceName) != null) {
            unresolvedMessage = GuideDiscovery.tag;
            serviceName = String.valueOf(serviceName);
            if (serviceName.length() != 0) {
                "Successfully removed service for uid: ".concat(serviceName);
            } else {
                new String("Successfully removed service for uid: ");
            }
            EventBus.getDefault().post(new GuideListUpdatedEvent());
        } else {
            unresolvedMessage = GuideDiscovery.tag;
            serviceName = String.valueOf(serviceName);
            Log.w(unresolvedMessage, serviceName.length() != 0 ? "Unable to remove service for: ".concat(serviceName) : new String("Unable to remove service for: "));
        }
    }

    public final synchronized void removeLostService(String name, long lostTimestamp) {
        // The lost name is reduced to its uid before lookup, so the stored entry is found even if
        // its advertised name differs.
        String uid = ServiceNames.uidOf(name);
        eaz currentServiceWithUid = eaz.c((DiscoveredService) services.get(uid));
        String str;
        String valueOf;
        if (!currentServiceWithUid.a()) {
            str = GuideDiscovery.tag;
            valueOf = String.valueOf(uid);
            Log.e(str, valueOf.length() != 0 ? "Unable to find lost service for guide w/ uid: ".concat(valueOf) : new String("Unable to find lost service for guide w/ uid: "));
            return;
        } else if (((DiscoveredService) currentServiceWithUid.b()).discoveredAt > lostTimestamp) {
            str = GuideDiscovery.tag;
            valueOf = String.valueOf(uid);
            if (valueOf.length() != 0) {
                "Service was re-discovered since it was seen missing: Not removing uid: ".concat(valueOf);
            } else {
                new String("Service was re-discovered since it was seen missing: Not removing uid: ");
            }
            return;
        } else if (ServiceNames.timestampOf(((DiscoveredService) currentServiceWithUid.b()).getServiceId()) > ServiceNames.timestampOf(name)) {
            str = GuideDiscovery.tag;
            valueOf = String.valueOf(uid);
            if (valueOf.length() != 0) {
                "Stored service has higher advertised timestamp. Not removing service with uid: ".concat(valueOf);
            } else {
                new String("Stored service has higher advertised timestamp. Not removing service with uid: ");
            }
            return;
        } else {
            // Only a service that passed all three checks is removed, which also posts the list
            // update event.
            removeService(uid);
            return;
        }
    }
}
