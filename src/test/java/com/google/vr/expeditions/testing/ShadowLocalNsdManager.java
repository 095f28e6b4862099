/*
 * Emulates network service discovery for every NsdManager in the JVM with two static maps:
 * registrations keyed by their RegistrationListener, and active browsers keyed by their
 * DiscoveryListener with the type each asked for. Each call changes or reads the maps under the
 * class lock and takes a snapshot there. It then queues listener callbacks on one shared executor
 * thread, outside the lock. Registering and unregistering notify matching browsers, and starting
 * discovery replays existing registrations. Resolving searches registrations by name and
 * normalized type, and reset empties both maps and replaces the executor.
 */
package com.google.vr.expeditions.testing;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the network service discovery (mDNS) that Robolectric lacks: one registry for the
 * whole JVM, so that a service registered through one NsdManager is found, lost and resolved
 * through any other. A resolved service's host is the loopback interface, where the app's servers
 * listen here. Callbacks come on one thread of their own, as NsdManager's come on its handler
 * thread. Registered for the tests and the start command in robolectric.properties.
 */
@Implements(NsdManager.class)
public class ShadowLocalNsdManager {
  /**
   * Insertion-ordered, so a discovery replay reports services in registration order; registering
   * again with the same listener replaces its entry.
   */
  private static final Map<NsdManager.RegistrationListener, NsdServiceInfo> registered =
      new LinkedHashMap<>();
  /**
   * Holds each browser's type exactly as it passed it, because found and lost services are
   * reported back with that spelling.
   */
  private static final Map<NsdManager.DiscoveryListener, String> discoverers = new LinkedHashMap<>();
  /**
   * Not final because reset swaps in a new executor; with a single thread, callbacks run in the
   * order they were queued.
   */
  private static ExecutorService callbacks = newCallbackThread();

  private static ExecutorService newCallbackThread() {
    return Executors.newSingleThreadExecutor(r -> {
      Thread thread = new Thread(r, "LocalNsd");
      // Daemon, so a callback thread left idle does not keep the JVM running after the tests.
      thread.setDaemon(true);
      return thread;
    });
  }

  private static String type(String type) {
    // Types are compared after this normalization: null becomes "" and one trailing dot is
    // dropped, so "_x._tcp." and "_x._tcp" match.
    return type == null ? "" : (type.endsWith(".") ? type.substring(0, type.length() - 1) : type);
  }

  /** What a browser sees: name and type, no address. */
  private static NsdServiceInfo found(NsdServiceInfo service, String discoveredType) {
    NsdServiceInfo info = new NsdServiceInfo();
    info.setServiceName(service.getServiceName());
    // Uses the browser's own spelling of the type, trailing dot or not, rather than the
    // registrant's.
    info.setServiceType(discoveredType);
    return info;
  }

  @Implementation
  protected void registerService(
      NsdServiceInfo serviceInfo, int protocolType, NsdManager.RegistrationListener listener) {
    // Only name, type and port are copied into a new object, so later changes to the caller's
    // object do not reach the registry.
    NsdServiceInfo service = new NsdServiceInfo();
    service.setServiceName(serviceInfo.getServiceName());
    service.setServiceType(serviceInfo.getServiceType());
    service.setPort(serviceInfo.getPort());
    // A resolved mDNS address carries no host name, as on a device: toString() is "/" + address.
    try {
      service.setHost(InetAddress.getByAddress(InetAddress.getLoopbackAddress().getAddress()));
    } catch (java.net.UnknownHostException e) {
      throw new IllegalStateException(e);
    }
    List<Map.Entry<NsdManager.DiscoveryListener, String>> browsers;
    // The put and the browser snapshot share one lock with discoverServices, so a browser starting
    // at the same time either is in this snapshot or sees this service in its own replay, never
    // neither.
    synchronized (ShadowLocalNsdManager.class) {
      registered.put(listener, service);
      browsers = new ArrayList<>(discoverers.entrySet());
    }
    // Queued before any found callback, so on the single thread the registrant learns of success
    // before any browser sees the service.
    callbacks.execute(() -> listener.onServiceRegistered(service));
    for (Map.Entry<NsdManager.DiscoveryListener, String> browser : browsers) {
      if (type(browser.getValue()).equals(type(service.getServiceType()))) {
        callbacks.execute(() -> browser.getKey().onServiceFound(found(service, browser.getValue())));
      }
    }
  }

  @Implementation
  protected void unregisterService(NsdManager.RegistrationListener listener) {
    NsdServiceInfo service;
    List<Map.Entry<NsdManager.DiscoveryListener, String>> browsers;
    synchronized (ShadowLocalNsdManager.class) {
      // The removal and the snapshot share one lock, as in registerService.
      service = registered.remove(listener);
      browsers = new ArrayList<>(discoverers.entrySet());
    }
    if (service == null) {
      // An unknown or already unregistered listener fails on the caller's thread and gets no
      // callback.
      throw new IllegalArgumentException("listener not registered");
    }
    callbacks.execute(() -> listener.onServiceUnregistered(service));
    for (Map.Entry<NsdManager.DiscoveryListener, String> browser : browsers) {
      if (type(browser.getValue()).equals(type(service.getServiceType()))) {
        callbacks.execute(() -> browser.getKey().onServiceLost(found(service, browser.getValue())));
      }
    }
  }

  @Implementation
  protected void discoverServices(
      String serviceType, int protocolType, NsdManager.DiscoveryListener listener) {
    List<NsdServiceInfo> services;
    synchronized (ShadowLocalNsdManager.class) {
      // Calling again with the same listener replaces its type and replays the matching services
      // again.
      discoverers.put(listener, serviceType);
      services = new ArrayList<>(registered.values());
    }
    // Queued first, so onDiscoveryStarted always precedes the replayed onServiceFound calls.
    callbacks.execute(() -> listener.onDiscoveryStarted(serviceType));
    for (NsdServiceInfo service : services) {
      if (type(serviceType).equals(type(service.getServiceType()))) {
        callbacks.execute(() -> listener.onServiceFound(found(service, serviceType)));
      }
    }
  }

  @Implementation
  protected void stopServiceDiscovery(NsdManager.DiscoveryListener listener) {
    String serviceType;
    synchronized (ShadowLocalNsdManager.class) {
      serviceType = discoverers.remove(listener);
    }
    // A listener that was not discovering gets neither a callback nor an error.
    if (serviceType != null) {
      callbacks.execute(() -> listener.onDiscoveryStopped(serviceType));
    }
  }

  @Implementation
  protected void resolveService(NsdServiceInfo serviceInfo, NsdManager.ResolveListener listener) {
    NsdServiceInfo match = null;
    synchronized (ShadowLocalNsdManager.class) {
      // The loop never breaks, so with several matching registrations the last one in registration
      // order is resolved.
      for (NsdServiceInfo service : registered.values()) {
        if (service.getServiceName().equals(serviceInfo.getServiceName())
            && type(service.getServiceType()).equals(type(serviceInfo.getServiceType()))) {
          match = service;
        }
      }
    }
    if (match == null) {
      callbacks.execute(
          () -> listener.onResolveFailed(serviceInfo, NsdManager.FAILURE_INTERNAL_ERROR));
      return;
    }
    NsdServiceInfo resolved = new NsdServiceInfo();
    resolved.setServiceName(match.getServiceName());
    // The type keeps the caller's spelling, while host and port come from the registration, which
    // is always loopback.
    resolved.setServiceType(serviceInfo.getServiceType());
    resolved.setHost(match.getHost());
    resolved.setPort(match.getPort());
    callbacks.execute(() -> listener.onServiceResolved(resolved));
  }

  @Resetter
  public static void reset() {
    // Clearing both maps under the lock keeps one test's registrations and browsers from reaching
    // the next.
    synchronized (ShadowLocalNsdManager.class) {
      registered.clear();
      discoverers.clear();
    }
    // shutdownNow drops the callbacks still queued and interrupts a running one; a new executor is
    // needed because a shut-down one rejects new tasks.
    callbacks.shutdownNow();
    callbacks = newCallbackThread();
  }
}
