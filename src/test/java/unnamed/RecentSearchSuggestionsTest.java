/*
 * Saves searches for named accounts by calling run() on SaveQueryThread, so each save completes on
 * the test thread, then counts prefix matches from SearchHistoryStore.querySuggestions for one
 * account. Saving rome twice gives one match, and each account sees only its own queries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.vr.expeditions.guide.tourselector.TourRecentSearchSuggestionsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Recent searches are saved per account and read back through the suggestions provider. */
@RunWith(RobolectricTestRunner.class)
public class RecentSearchSuggestionsTest {
  private static final String AUTHORITY =
      "com.google.vr.expeditions.guide.tourselector.TourRecentSearchSuggestionsProvider";

  /**
   * The cursor is closed in finally even if getCount throws.
   */
  private static int count(Context context, Uri uri, String query, String account) {
    Cursor cursor = (Cursor) SearchHistoryStore.querySuggestions(context, uri, query, account).d();
    try {
      return cursor.getCount();
    } finally {
      cursor.close();
    }
  }

  @Test
  public void suggestionsFollowTheAccount() {
    Context context = RuntimeEnvironment.getApplication();
    SearchHistoryStore alice = new SearchHistoryStore(context, AUTHORITY, "alice");
    SearchHistoryStore bob = new SearchHistoryStore(context, AUTHORITY, "bob");
    new SaveQueryThread(alice, "save", "rome").run();
    new SaveQueryThread(alice, "save", "rome").run();
    new SaveQueryThread(bob, "save", "paris").run();

    Uri uri = Uri.withAppendedPath(TourRecentSearchSuggestionsProvider.CONTENT_URI, "suggestions");
    assertEquals(1, count(context, uri, "ro", "alice"));
    assertEquals(0, count(context, uri, "ro", "bob"));
    assertEquals(1, count(context, uri, "par", "bob"));
    assertEquals(0, count(context, uri, "par", "alice"));
  }

  @Test
  public void truncatingKeepsTheAccountsOwnNewestSearches() throws InterruptedException {
    Context context = RuntimeEnvironment.getApplication();
    SearchHistoryStore bob = new SearchHistoryStore(context, AUTHORITY, "bob");
    new SaveQueryThread(bob, "save", "paris").run();
    for (String query : new String[] {"rome", "oslo"}) {
      // Sleeping between saves makes each alice search newer than bob's paris, so alice holds the
      // two newest entries overall.
      Thread.sleep(5);
      new SaveQueryThread(new SearchHistoryStore(context, AUTHORITY, "alice"), "save", query).run();
    }

    // bob's history is cut to 2; bob's single search must survive although it is the oldest of the
    // three.
    bob.truncateHistory(context.getContentResolver(), 2);
    Uri uri = Uri.withAppendedPath(TourRecentSearchSuggestionsProvider.CONTENT_URI, "suggestions");
    assertEquals(1, count(context, uri, "par", "bob"));
  }
}
