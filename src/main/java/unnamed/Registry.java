package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the metric services that register themselves, so that shutdown can unregister them all.
 */
final class Registry {
  private final List<Unregisterable> services = new ArrayList<>();

  /** Set by shutdown; background init checks it between its slow steps. */
  public volatile boolean stopped;

  public final synchronized void register(Unregisterable service) {
    services.add(service);
  }

  /** Unregisters every service, in the order they registered, and forgets them. */
  public final synchronized void shutdown() {
    stopped = true;
    for (Unregisterable service : services) {
      service.onUnregister();
    }
    services.clear();
  }
}
