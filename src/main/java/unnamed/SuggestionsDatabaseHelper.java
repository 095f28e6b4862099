package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The recent-search suggestions database of TourRecentSearchSuggestionsProvider: one table,
 * suggestions (_id, display1, query, date, user_account_id). Saving a query an account already
 * has replaces its row, so the newer date wins.
 */
public final class SuggestionsDatabaseHelper extends SQLiteOpenHelper {
  private static final String DATABASE_NAME = "suggestions.db";
  private static final int DATABASE_VERSION = 1;

  public SuggestionsDatabaseHelper(Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE suggestions (_id INTEGER PRIMARY KEY, display1 TEXT, query TEXT,"
        + " date LONG, user_account_id TEXT, UNIQUE (display1, user_account_id)"
        + " ON CONFLICT REPLACE);");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    db.execSQL("DROP TABLE IF EXISTS suggestions");
    onCreate(db);
  }
}
