package unnamed;

import android.database.sqlite.SQLiteStatement;

/** Room-generated deletion adapter for PublicKeyEntity, by uid. */
public final class bj {
  private final bq database;

  public bj(bq database) {
    this.database = database;
  }

  /** Deletes every entity by its uid. */
  public final void a(PublicKeyEntity[] entities) {
    SQLiteStatement statement =
        database.b.a().e("DELETE FROM `PublicKeyEntity` WHERE `uid` = ?");
    try {
      for (PublicKeyEntity entity : entities) {
        statement.bindLong(1, entity.uid);
        statement.executeUpdateDelete();
      }
    } finally {
      statement.close();
    }
  }
}
