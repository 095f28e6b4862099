/*
 * Invalidates FlagCache whenever the observed content changes; it is created without a handler.
 */
package unnamed;

import android.database.ContentObserver;

final class GservicesContentObserver extends ContentObserver {

  public GservicesContentObserver() {
    super(null);
  }

  @Override
  public void onChange(boolean selfChange) {
    FlagCache.invalidate();
  }
}
