/*
 * Carries out the PublicKeyDao calls on the Room database. insert writes the whole entity batch
 * inside a transaction that is ended in a finally block; findByKeyNickname binds the nickname to a
 * one-row LIKE query, copies the first row's four columns into a new PublicKeyEntity and returns
 * null when no row matches.
 */
package unnamed;

import android.database.Cursor;

import java.util.Map;

public final class PublicKeyDaoImpl implements PublicKeyDao {
  private final bq database;
  private final bk __insertionAdapterOfPublicKeyEntity;

  public PublicKeyDaoImpl(final bq database) {
    this.database = database;
    this.__insertionAdapterOfPublicKeyEntity = new bk(database);
    new bj(database);
  }

  @Override
  public void insert(PublicKeyEntity... publicKeyEntities) {
    database.c();
    bq.f();
    bc writableDatabase = database.b.a();
    database.c.a(writableDatabase);
    writableDatabase.a();
    try {
      __insertionAdapterOfPublicKeyEntity.a(publicKeyEntities);
      database.b.a().c();
    } finally {
      database.d();
    }
  }

  @Override
  public PublicKeyEntity findByKeyNickname(String keyNickname) {
    bs query = null;
    synchronized (bs.g) {
      // Reuse a pooled query with room for one argument, if there is one.
      Map.Entry entry = bs.g.ceilingEntry(1);
      if (entry != null) {
        bs.g.remove(entry.getKey());
        query = (bs) entry.getValue();
        // With LIKE, '%' and '_' in a nickname match as wildcards, and LIMIT 1 returns only one
        // row when several nicknames match.
        query.a("SELECT * FROM publickeyentity WHERE keynick LIKE ? LIMIT 1");
      }
    }
    if (query == null) {
      query = new bs();
      query.a("SELECT * FROM publickeyentity WHERE keynick LIKE ? LIMIT 1");
    }
    if (keyNickname == null) {
      query.e[1] = 1;
    } else {
      query.e[1] = 4;
      // Index 1 is the query's only "?" placeholder; SQL arguments are numbered from 1.
      query.c[1] = keyNickname;
    }
    database.c();
    Cursor localCursor = database.a(query);
    PublicKeyEntity entity;
    try {
      int columnIndexOrThrow_uid = bkt.a(localCursor, "uid");
      int columnIndexOrThrow_keyNickname = bkt.a(localCursor, "keynick");
      int columnIndexOrThrow_data = bkt.a(localCursor, "data");
      int columnIndexOrThrow_dateAdded = bkt.a(localCursor, "dateAdded");
      if (localCursor.moveToFirst()) {
        entity = new PublicKeyEntity();
        entity.uid = localCursor.getInt(columnIndexOrThrow_uid);
        entity.keyNickname = localCursor.getString(columnIndexOrThrow_keyNickname);
        entity.data = localCursor.getBlob(columnIndexOrThrow_data);
        entity.dateAdded = localCursor.getLong(columnIndexOrThrow_dateAdded);
      } else {
        entity = null;
      }
    } finally {
      // Both releases sit in finally so a failed column lookup still closes the cursor and frees
      // the query.
      localCursor.close();
      query.b();
    }
    return entity;
  }
}
