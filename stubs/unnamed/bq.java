// Stand-in for Room's RoomDatabase (obfuscated as bq), which can't be had here: a the query
// executor, b the open helper, c the invalidation tracker, d write-ahead logging; c()
// assertNotMainThread, f() assertNotSuspendingTransaction, d() endTransaction, a(query) query,
// a(config) createOpenHelper.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import java.util.concurrent.Executor;

public abstract class bq {
  public Executor a;
  public DatabaseOpenHelper b;
  public final TableInvalidationTracker c;
  public boolean d;

  protected bq() {
    this.c = createInvalidationTracker();
  }

  protected abstract TableInvalidationTracker createInvalidationTracker();

  public abstract DatabaseOpenHelper createOpenHelper(DatabaseConfig config);

  /** createOpenHelper */
  public final DatabaseOpenHelper a(bi config) {
    return createOpenHelper(config);
  }

  /** assertNotMainThread */
  public final void c() {
    if (Looper.getMainLooper() != null && Looper.getMainLooper().isCurrentThread()) {
      throw new IllegalStateException(
          "Cannot access database on the main thread since it may potentially lock the UI for a"
              + " long period of time.");
    }
  }

  /** assertNotSuspendingTransaction: there are no coroutine transactions here. */
  public static void f() {}

  /** endTransaction */
  public final void d() {
    b.a().d();
  }

  /** query */
  public final Cursor a(final bs query) {
    SQLiteDatabase db = b.a().database;
    return db.rawQueryWithFactory(
        (database, driver, editTable, sqliteQuery) -> {
          query.bindTo(sqliteQuery);
          return new SQLiteCursor(driver, editTable, sqliteQuery);
        },
        query.sql, new String[0], null);
  }
}
