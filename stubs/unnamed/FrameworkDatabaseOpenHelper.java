// Stand-in for AndroidX sqlite's FrameworkSQLiteOpenHelper, which can't be had here: Android's
// SQLiteOpenHelper, with the Room callback run on create and open.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class FrameworkDatabaseOpenHelper implements DatabaseOpenHelper {
  private final SQLiteOpenHelper helper;
  private bc wrapped;

  public FrameworkDatabaseOpenHelper(Context context, String name, final OpenHelperCallback callback) {
    this.helper = new SQLiteOpenHelper(context, name, null, callback.version) {
      @Override
      public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(db));
      }

      // Empty in this stub, so a version change runs no migration, unlike AndroidX, which passes
      // it to the callback's onUpgrade.
      @Override
      public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

      @Override
      public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(db));
      }
    };
  }

  private synchronized bc wrap(SQLiteDatabase db) {
    if (wrapped == null || wrapped.database != db) {
      wrapped = new bc(db);
    }
    return wrapped;
  }

  @Override
  public bc a() {
    return wrap(helper.getWritableDatabase());
  }

  @Override
  public void a(boolean enabled) {
    helper.setWriteAheadLoggingEnabled(enabled);
  }
}
