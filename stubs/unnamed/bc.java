// Stand-in for AndroidX sqlite's SupportSQLiteDatabase (obfuscated as bc), which can't be had
// here, over Android's SQLiteDatabase: a(sql) query, b(sql) execSQL, a() beginTransaction, c()
// setTransactionSuccessful, d() endTransaction, e(sql) compileStatement.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public final class bc {
  public final SQLiteDatabase database;

  public bc(SQLiteDatabase database) {
    this.database = database;
  }

  /** query */
  public Cursor a(String sql) {
    return database.rawQuery(sql, null);
  }

  /** execSQL */
  public void b(String sql) {
    database.execSQL(sql);
  }

  /** beginTransaction */
  public void a() {
    database.beginTransaction();
  }

  /** setTransactionSuccessful */
  public void c() {
    database.setTransactionSuccessful();
  }

  /** endTransaction */
  public void d() {
    database.endTransaction();
  }

  /** compileStatement */
  public SQLiteStatement e(String sql) {
    return database.compileStatement(sql);
  }
}
