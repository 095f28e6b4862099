/*
 * Reacts to changes at one store's URI by dropping the store's cached map and FlagCache, then
 * calling each listener registered in the store.
 */
package unnamed;

import android.database.ContentObserver;

import java.util.List;

final class PhenotypeConfigObserver extends ContentObserver {

  final PhenotypeConfigStore owner;

  /** Constructs a content observer. */
  public PhenotypeConfigObserver(PhenotypeConfigStore owner) {
    super(null);
    this.owner = owner;
  }

  @Override
  public void onChange(boolean selfChange) {
    synchronized (owner.lock) {
      owner.cachedValues = null;
      FlagCache.invalidate();
    }
    // The cache is cleared before listeners run, so a listener that reads values triggers a fresh
    // load.
    synchronized (owner) {
      for (ConfigChangeListener listener : (List<ConfigChangeListener>) owner.listeners) {
        listener.onConfigChanged();
      }
    }
  }
}
