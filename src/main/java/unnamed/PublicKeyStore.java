/*
 * Owns the process-wide Room database of stored public keys and the single worker thread its key
 * reads and writes go through. The constructor assembles the database by hand: it fills in missing
 * query and transaction executors from each other, picks the journal mode from the device's RAM
 * class, and turns on write-ahead logging only in mode 3. insertKey queues a KeyInserter, and
 * DeviceKeyProvider queues KeyLoader lookups on the same executor.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import com.google.vr.expeditions.common.crypto.android.PublicKeyDatabase;

import java.security.PublicKey;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class PublicKeyStore {
  private static PublicKeyStore instance;
  private static final String NAME = "publickeys";
  public final PublicKeyDatabase database;
  public static final String TAG = PublicKeyStore.class.getSimpleName();
  /**
   * One thread runs tasks in submission order, so a lookup queued after an insert runs only once
   * that insert has finished.
   */
  public final ExecutorService executor = Executors.newSingleThreadExecutor();

  /** Gets an instance of the database. */
  public static synchronized PublicKeyStore getInstance(Context context) {
    if (instance == null) {
      instance = new PublicKeyStore(context);
    }
    return instance;
  }

  public PublicKeyStore(Context context) {
    if (NAME.trim().length() == 0) {
      throw new IllegalArgumentException(
              "Cannot build a database with null or empty name."
                      + " If you are trying to create an in memory database, use Room"
                      + ".inMemoryDatabaseBuilder");
    }
    bo builder = new bo(context, PublicKeyDatabase.class, NAME);
    if (builder.c == null) {
      throw new IllegalArgumentException("Cannot provide null context for the database.");
    }
    Executor queryExecutor = builder.d;
    // If neither executor is set both share one default; if only one is set the other copies it.
    if (queryExecutor == null && builder.e == null) {
      builder.d = builder.e = b.a;
    } else if (queryExecutor != null && builder.e == null) {
      builder.e = queryExecutor;
    } else if (queryExecutor == null) {
      Executor transactionExecutor = builder.e;
      if (transactionExecutor != null) {
        builder.d = transactionExecutor;
      }
    }

    if (builder.g == null) {
      builder.g = new bko();
    }

    Context appContext = builder.c;
    String name = builder.b;
    bp callbacks = builder.f;
    ActivityManager activityManager =
        (ActivityManager) appContext.getSystemService("activity");
    // Mode 3 is used unless the device is low on RAM.
    int journalMode;
    // A null ActivityManager falls back to mode 2 as well.
    if (activityManager != null && !activityManager.isLowRamDevice()) {
      journalMode = 3;
    } else {
      journalMode = 2;
    }

    bi configuration =
        new bi(appContext, name, callbacks, journalMode, builder.d, builder.e);
    bq userDatabase = (bq) bko.a(builder.a, "_Impl");
    userDatabase.b = userDatabase.a(configuration);
    if (userDatabase.b instanceof bt) {
      bt openHelper = (bt) userDatabase.b;
      throw null;
    }
    boolean writeAheadLogging = configuration.f == 3;
    userDatabase.b.a(writeAheadLogging);

    userDatabase.a = configuration.d;
    new bw(configuration.e);
    userDatabase.d = writeAheadLogging;

    database = (PublicKeyDatabase) userDatabase;
  }

  /** Inserts a provided public key's data into the database. */
  public final Future insertKey(PublicKey key, String nickname) {
    PublicKeyEntity entity = new PublicKeyEntity();
    entity.keyNickname = nickname;
    entity.data = key.getEncoded();
    // dateAdded is whole seconds: 5999 ms since the epoch stores 5.
    entity.dateAdded = System.currentTimeMillis() / 1000;
    // The returned Future yields null on success or the Exception KeyInserter caught.
    Future insertionFuture = executor.submit(new KeyInserter(database, entity));
    return insertionFuture;
  }
}
