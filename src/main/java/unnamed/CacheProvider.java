package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Gives the collector a new, empty cache map. */
final class CacheProvider implements hlb<ConcurrentHashMap> {
  @Override
  public ConcurrentHashMap b() {
    return new ConcurrentHashMap();
  }
}
