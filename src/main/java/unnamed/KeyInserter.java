/*
 * Inserts one PublicKeyEntity when run on PublicKeyStore's executor.
 */
package unnamed;

import com.google.vr.expeditions.common.crypto.android.PublicKeyDatabase;

import java.util.concurrent.Callable;

final class KeyInserter implements Callable {
  private final PublicKeyEntity entity;
  private final PublicKeyDatabase database;

  public KeyInserter(PublicKeyDatabase database, PublicKeyEntity entity) {
    this.entity = entity;
    this.database = database;
  }

  @Override
  public final Object call() {
    try {
      database.publicKeyDao().insert(entity);
      return null;
    } catch (Exception e) {
      // Failures are returned, not thrown, so the Future's value is null on success or the
      // Exception.
      return e;
    }
  }
}
