// Stand-in for AndroidX sqlite's SupportSQLiteOpenHelper, which can't be had here: a() the
// writable database, a(enabled) write-ahead logging.
package unnamed;

public interface DatabaseOpenHelper {
  /** getWritableDatabase */
  bc a();

  /** setWriteAheadLoggingEnabled */
  void a(boolean enabled);
}
