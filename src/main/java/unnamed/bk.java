package unnamed;

import android.database.sqlite.SQLiteStatement;

/**
 * Room-generated insertion adapter for PublicKeyEntity. A uid of 0 lets SQLite assign the row id.
 */
public final class bk {
  private final bq database;

  public bk(bq database) {
    this.database = database;
  }

  /** Inserts every entity, aborting on a conflicting uid. */
  public final void a(PublicKeyEntity[] entities) {
    SQLiteStatement statement = database.b.a().e(
        "INSERT OR ABORT INTO `PublicKeyEntity` (`uid`,`keynick`,`data`,`dateAdded`)"
            + " VALUES (nullif(?, 0),?,?,?)");
    try {
      for (PublicKeyEntity entity : entities) {
        statement.clearBindings();
        statement.bindLong(1, entity.uid);
        if (entity.keyNickname == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.keyNickname);
        }
        if (entity.data == null) {
          statement.bindNull(3);
        } else {
          statement.bindBlob(3, entity.data);
        }
        statement.bindLong(4, entity.dateAdded);
        statement.executeInsert();
      }
    } finally {
      statement.close();
    }
  }
}
