package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;

/**
 * Saves one search query into the account's recent suggestions, then trims the account's history
 * to the newest MAX_HISTORY_COUNT rows. Each finished save releases one permit of
 * SearchHistoryStore.truncateSemaphore.
 */
public final class SaveQueryThread extends Thread {
  static final int MAX_HISTORY_COUNT = 250;

  private final SearchHistoryStore store;
  private final String query;

  public SaveQueryThread(SearchHistoryStore store, String name, String query) {
    super(name);
    this.store = store;
    this.query = query;
  }

  @Override
  public void run() {
    try {
      ContentResolver resolver = store.context.getContentResolver();
      ContentValues values = new ContentValues();
      values.put("display1", query);
      values.put("query", query);
      values.put("date", System.currentTimeMillis());
      values.put("user_account_id", store.accountId);
      resolver.insert(store.contentUri, values);
      store.truncateHistory(resolver, MAX_HISTORY_COUNT);
    } finally {
      SearchHistoryStore.truncateSemaphore.release();
    }
  }
}
