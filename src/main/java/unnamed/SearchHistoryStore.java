package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.Semaphore;

/**
 * Reads and writes one account's rows in a search-suggestion content provider. The suggestions Uri
 * comes from the authority, static helpers build cursor loaders, saves run on a background thread,
 * and old rows can be trimmed.
 */
public final class SearchHistoryStore {
  public static final String TAG = SearchHistoryStore.class.getSimpleName();

  public static final String[] PROJECTION = {
      "_id",
      "user_account_id",
      "date",
      "query",
      "display1"
  };

  public static final Semaphore truncateSemaphore = new Semaphore(0);
  /**
   * Context used to construct this object.
   */
  public final Context context;
  /**
   * Uri to the search history database.
   */
  public final Uri contentUri;
  private final String authority;
  /**
   * Account id, used to match a search suggestion to an account.
   */
  public final String accountId;

  /**
   * Constructs a SearchHistoryStore with the given authority and accountId.
   * @param authority content provider authority, must not be null and not empty.
   * @param accountId logged in account id, must not be null and not empty.
   */
  public SearchHistoryStore(Context context, String authority, String accountId) {
    if (TextUtils.isEmpty(authority)) {
      throw new IllegalArgumentException("The authority must not be empty.");
    }
    if (TextUtils.isEmpty(accountId)) {
      throw new IllegalStateException("The account id must not be empty.");
    }
    this.context = context;
    this.authority = new String(authority);
    this.contentUri = Uri.parse(
        new StringBuilder("content://".length() + String.valueOf(this.authority).length() +
            "/suggestions".length()).append("content://").append(this.authority)
            .append("/suggestions").toString());
    this.accountId = accountId;
  }

  /**
   * Wrapping the text in % makes LIKE match it anywhere, e.g. cat becomes %cat%; rows must also
   * carry the given account id, and results come newest first.
   */
  public static SuggestionCursorLoader querySuggestions(Context context,
      Uri uri, String query, String userAccountId) {
    return new SuggestionCursorLoader(context,
        uri, PROJECTION,
        "query LIKE ? AND user_account_id IS ?",
        new String[]{new StringBuilder(2 + String.valueOf(query).length()).append("%").append(
            query).append("%").toString(), userAccountId},
        "date DESC");
  }

  /**
   * Unlike querySuggestions, this selects only rows without an account id and leaves ordering to
   * the provider.
   */
  public static SuggestionCursorLoader queryAllSuggestions(Context context, Uri uri) {
    return new SuggestionCursorLoader(context,
        uri, PROJECTION,
        "user_account_id IS NULL", null, null);
  }

  /**
   * Null or empty queries are dropped; others are written by a new SaveQueryThread, so the caller
   * does not wait on the provider.
   */
  public final void saveRecentQuery(String query) {
    if (!TextUtils.isEmpty(query)) {
      if (!TextUtils.isEmpty(null)) {
        throw new IllegalArgumentException();
      }
      new SaveQueryThread(this, "saveRecentQuery", query).start();
    }
  }

  /**
   * Keeps this account's newest maxHistorySize rows by date and deletes the rest: in SQLite, LIMIT
   * -1 OFFSET n selects every row after the first n, so a size of 50 deletes the 51st row and
   * older. Failures are logged, not thrown.
   */
  public final void truncateHistory(ContentResolver contentResolver, int maxHistorySize) {
    try {
      String historySizeAsString = String.valueOf(maxHistorySize);
      contentResolver.delete(contentUri,
          new StringBuilder(String.valueOf(historySizeAsString).length() + 97)
              .append("_id IN (SELECT _id FROM suggestions WHERE user_account_id IS ? ORDER BY date DESC LIMIT -1 OFFSET ")
              .append(historySizeAsString).append(") AND ")
              .append("user_account_id")
              .append(" IS ?").toString(),
          new String[]{this.accountId, this.accountId});
      String.valueOf(this.accountId);
    } catch (RuntimeException e) {
      Log.e(TAG, "truncateHistory", e);
    }
  }
}
