/*
 * Keeps card states and listener sets per tour id in two hash maps. A tour's listener set is
 * dropped once its last listener is removed.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class TourCardStateCache {
  static {
    TourCardStateCache.class.getSimpleName();
  }
  public final Map cardStates = new HashMap();
  public final Map listenerSets = new HashMap();

  public final TourCardState getCardState(String tourId) {
    return (TourCardState) this.cardStates.get(tourId);
  }

  public final void removeListener(String tourId, AdapterRef listener) {
    // A null id or listener, or an id with no set, leaves the maps unchanged.
    if (tourId != null && listener != null) {
      Set listeners = (Set) this.listenerSets.get(tourId);
      if (listeners != null) {
        listeners.remove(listener);
        if (listeners.size() == 0) {
          this.listenerSets.remove(tourId);
        }
      }
    }
  }
}
