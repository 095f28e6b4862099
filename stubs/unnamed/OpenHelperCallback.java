// Stand-in for Room's RoomOpenHelper, which can't be had here: creates the schema through the
// generated delegate on first open and records the identity hash in room_master_table; on later
// opens checks the hash and validates the schema.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * Unlike RoomOpenHelper, there is no upgrade or downgrade path, onCreate runs the schema check
 * even for an empty database, and onOpen stops after the identity check instead of ending with the
 * delegate's onOpen.
 */
public final class OpenHelperCallback {
  public final DatabaseConfig configuration;
  public final bof delegate;
  public final String identityHash;
  public final String legacyHash;
  public final int version;

  public OpenHelperCallback(DatabaseConfig configuration, bof delegate, String identityHash,
      String legacyHash, Object unused1, Object unused2, Object unused3) {
    this.configuration = configuration;
    this.delegate = delegate;
    this.identityHash = identityHash;
    this.legacyHash = legacyHash;
    this.version = delegate.version;
  }

  public void onCreate(bc db) {
    delegate.b(db);
    br result = delegate.a(db);
    if (!result.a) {
      throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.b);
    }
    writeIdentityHash(db);
  }

  public void onOpen(bc db) {
    String found = null;
    Cursor cursor = db.a(
        "SELECT 1 FROM sqlite_master WHERE type = 'table' AND name='room_master_table'");
    boolean hasTable;
    try {
      hasTable = cursor.moveToFirst();
    } finally {
      cursor.close();
    }
    if (hasTable) {
      Cursor hash = db.a("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
      try {
        if (hash.moveToFirst()) {
          found = hash.getString(0);
        }
      } finally {
        hash.close();
      }
      if (!identityHash.equals(found) && !legacyHash.equals(found)) {
        throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've"
            + " changed schema but forgot to update the version number.");
      }
    } else {
      br result = delegate.a(db);
      if (!result.a) {
        throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.b);
      }
      writeIdentityHash(db);
    }
  }

  private void writeIdentityHash(bc db) {
    db.b("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    SQLiteStatement statement =
        db.e("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)");
    statement.bindString(1, identityHash);
    statement.executeInsert();
    statement.close();
  }
}
