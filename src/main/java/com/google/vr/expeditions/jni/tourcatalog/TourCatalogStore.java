package com.google.vr.expeditions.jni.tourcatalog;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.DownloadRequest;
import unnamed.ItemListMessage;
import unnamed.ProtoBase;
import unnamed.ProtoBuilder;
import unnamed.PromptEntryProto;
import unnamed.PromptProto;
import unnamed.PromptsProto;
import unnamed.TourEntry3;
import unnamed.TourEntryDetails;
import unnamed.TourMetadata;
import unnamed.feg;

/**
 * The tour catalog that libtourcatalogjni held: tour entries persisted in one SQLite file, the set
 * of downloaded tours, and filter queries over both. TourCatalogService's native calls come here,
 * with protobuf bytes in and out and a handle naming the open catalog.
 *
 * <p>A filter (PromptsProto) matches an entry when any of its PromptEntryProtos matches (OR), and a
 * PromptEntryProto matches when all of its prompts hold (AND); an empty filter matches every tour.
 * Prompt types: 1 tour id equals the value; 2 downloaded is "YES"/"NO"; 3 the value is among the
 * accounts that downloaded the tour; 4 Poly tour is "YES"/"NO"; 5 the entry was last set before
 * the value (milliseconds); 6 the value is among the accounts that saved the tour. An empty value
 * in a type 3 or 6 prompt stands for the caller's user identity.
 */
public final class TourCatalogStore {
  private static final Map<Long, TourCatalogStore> OPEN = new ConcurrentHashMap<>();
  private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);

  private final SQLiteDatabase db;

  private TourCatalogStore(SQLiteDatabase db) {
    this.db = db;
  }

  /** Opens (creating when missing) the catalog file and returns its handle, never 0. */
  public static long init(String storageRoot) {
    try {
      File file = new File(storageRoot);
      if (file.getParentFile() != null) {
        file.getParentFile().mkdirs();
      }
      SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
      db.execSQL("CREATE TABLE IF NOT EXISTS entries (tour_id TEXT PRIMARY KEY, entry BLOB NOT NULL,"
          + " set_time INTEGER NOT NULL)");
      db.execSQL("CREATE TABLE IF NOT EXISTS downloaded (tour_id TEXT PRIMARY KEY)");
      long handle = NEXT_HANDLE.getAndIncrement();
      OPEN.put(handle, new TourCatalogStore(db));
      return handle;
    } catch (RuntimeException e) {
      throw new TourCatalogService$NativeException("Unable to open tour catalog " + storageRoot + ": " + e);
    }
  }

  private static TourCatalogStore of(long handle) {
    TourCatalogStore store = OPEN.get(handle);
    if (store == null) {
      throw new TourCatalogService$NativeException("No open tour catalog for handle " + handle);
    }
    return store;
  }

  private static <T extends ProtoBase> T parse(T defaultInstance, byte[] bytes) {
    try {
      @SuppressWarnings("unchecked")
      T message = (T) ProtoBase.parseFrom(defaultInstance, bytes == null ? new byte[0] : bytes);
      return message;
    } catch (Exception e) {
      throw new TourCatalogService$NativeException(
          "Unable to parse " + defaultInstance.getClass().getSimpleName() + ": " + e);
    }
  }

  private static String idOf(TourEntry3 entry) {
    TourEntryDetails details = entry.details == null ? TourEntryDetails.DEFAULT_INSTANCE : entry.details;
    TourMetadata metadata = details.metadata == null ? TourMetadata.DEFAULT_INSTANCE : details.metadata;
    return metadata.id;
  }

  private static byte[] idsMessage(Iterable<String> ids) {
    ProtoBuilder builder = DownloadRequest.DEFAULT_INSTANCE.createBuilder();
    for (String id : ids) {
      builder.add(id);
    }
    return builder.build().toByteArray();
  }

  private static List<String> idsOf(byte[] downloadRequestBytes) {
    List<String> ids = new ArrayList<>();
    for (Object id : parse(DownloadRequest.DEFAULT_INSTANCE, downloadRequestBytes).tourIds) {
      ids.add((String) id);
    }
    return ids;
  }

  /** Every stored entry, in the order first set, with its downloaded flag from the downloaded set. */
  private synchronized Map<String, TourEntry3> loadAll() {
    Set<String> downloaded = downloadedIds();
    Map<String, TourEntry3> entries = new LinkedHashMap<>();
    try (Cursor cursor = db.rawQuery("SELECT tour_id, entry FROM entries ORDER BY rowid", null)) {
      while (cursor.moveToNext()) {
        entries.put(cursor.getString(0), withDownloaded(
            parse(TourEntry3.DEFAULT_INSTANCE, cursor.getBlob(1)), downloaded.contains(cursor.getString(0))));
      }
    }
    return entries;
  }

  private static TourEntry3 withDownloaded(TourEntry3 entry, boolean downloaded) {
    ProtoBuilder builder = entry.toBuilder();
    builder.copyOnWrite();
    TourEntry3 copy = (TourEntry3) builder.instance;
    copy.downloaded = downloaded;
    copy.bitField0 |= 4;
    return (TourEntry3) builder.build();
  }

  private Set<String> downloadedIds() {
    Set<String> ids = new HashSet<>();
    try (Cursor cursor = db.rawQuery("SELECT tour_id FROM downloaded", null)) {
      while (cursor.moveToNext()) {
        ids.add(cursor.getString(0));
      }
    }
    return ids;
  }

  private long setTime(String tourId) {
    try (Cursor cursor = db.rawQuery("SELECT set_time FROM entries WHERE tour_id = ?", new String[] {tourId})) {
      return cursor.moveToFirst() ? cursor.getLong(0) : 0;
    }
  }

  /** nativeGetEntries: the entries of the requested ids, in request order; unknown ids are skipped. */
  public static byte[] getEntries(long handle, byte[] downloadRequestBytes) {
    List<String> ids = idsOf(downloadRequestBytes);
    Map<String, TourEntry3> all = of(handle).loadAll();
    ProtoBuilder builder = ItemListMessage.defaultInstance.createBuilder();
    builder.copyOnWrite();
    ItemListMessage message = (ItemListMessage) builder.instance;
    message.ensureItemsMutable();
    for (String id : ids) {
      TourEntry3 entry = all.get(id);
      if (entry != null) {
        message.items.add(entry);
      }
    }
    return builder.build().toByteArray();
  }

  /** nativeSetEntries: stores each entry under its tour id, replacing an earlier one, stamped now. */
  public static void setEntries(long handle, byte[] itemListMessageBytes) {
    ItemListMessage list = parse(ItemListMessage.defaultInstance, itemListMessageBytes);
    TourCatalogStore store = of(handle);
    long now = System.currentTimeMillis();
    synchronized (store) {
      store.db.beginTransaction();
      try {
        for (Object item : list.items) {
          TourEntry3 entry = (TourEntry3) item;
          String id = idOf(entry);
          if (id.isEmpty()) {
            throw new TourCatalogService$NativeException("Tour entry without a tour id");
          }
          ContentValues values = new ContentValues();
          values.put("entry", entry.toByteArray());
          values.put("set_time", now);
          if (store.db.update("entries", values, "tour_id = ?", new String[] {id}) == 0) {
            values.put("tour_id", id);
            store.db.insertOrThrow("entries", null, values);
          }
        }
        store.db.setTransactionSuccessful();
      } finally {
        store.db.endTransaction();
      }
    }
  }

  /** nativeGetMissingTourIds: the requested ids that have no entry in the catalog. */
  public static byte[] getMissingTourIds(long handle, byte[] downloadRequestBytes) {
    Map<String, TourEntry3> all = of(handle).loadAll();
    List<String> missing = new ArrayList<>();
    for (String id : idsOf(downloadRequestBytes)) {
      if (!all.containsKey(id)) {
        missing.add(id);
      }
    }
    return idsMessage(missing);
  }

  /**
   * nativeSetToursDownloaded: the request is the whole set of downloaded tours, replacing the one
   * stored. Returns the ids of that set that have an entry in the catalog.
   */
  public static byte[] setToursDownloaded(long handle, byte[] downloadRequestBytes) {
    List<String> ids = idsOf(downloadRequestBytes);
    TourCatalogStore store = of(handle);
    synchronized (store) {
      store.db.beginTransaction();
      try {
        store.db.delete("downloaded", null, null);
        for (String id : ids) {
          ContentValues values = new ContentValues();
          values.put("tour_id", id);
          store.db.insertWithOnConflict("downloaded", null, values, SQLiteDatabase.CONFLICT_IGNORE);
        }
        store.db.setTransactionSuccessful();
      } finally {
        store.db.endTransaction();
      }
    }
    Map<String, TourEntry3> all = store.loadAll();
    List<String> known = new ArrayList<>();
    for (String id : ids) {
      if (all.containsKey(id)) {
        known.add(id);
      }
    }
    return idsMessage(known);
  }

  /** nativeQueryTourIdsWithFilterList: the ids of the entries that the filter matches. */
  public static byte[] queryTourIdsWithFilterList(long handle, String userIdentity, byte[] promptsBytes) {
    PromptsProto filter = parse(PromptsProto.DEFAULT_INSTANCE, promptsBytes);
    TourCatalogStore store = of(handle);
    List<String> matched = new ArrayList<>();
    synchronized (store) {
      for (Map.Entry<String, TourEntry3> entry : store.loadAll().entrySet()) {
        if (matches(filter, entry.getValue(), store.setTime(entry.getKey()), userIdentity)) {
          matched.add(entry.getKey());
        }
      }
    }
    return idsMessage(matched);
  }

  private static boolean matches(PromptsProto filter, TourEntry3 entry, long setTime, String user) {
    if (filter.entries.isEmpty()) {
      return true;
    }
    for (Object alternative : filter.entries) {
      boolean all = true;
      for (Object prompt : ((PromptEntryProto) alternative).prompts) {
        if (!holds((PromptProto) prompt, entry, setTime, user)) {
          all = false;
          break;
        }
      }
      if (all) {
        return true;
      }
    }
    return false;
  }

  private static boolean holds(PromptProto prompt, TourEntry3 entry, long setTime, String user) {
    String value = prompt.value;
    switch (prompt.type) {
      case 1:
        return idOf(entry).equals(value);
      case 2:
        return entry.downloaded == "YES".equalsIgnoreCase(value);
      case 3:
        return entry.downloadedIds.contains(value.isEmpty() ? user : value);
      case 4:
        return entry.poly == "YES".equalsIgnoreCase(value);
      case 5:
        try {
          return setTime < Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
          throw new TourCatalogService$NativeException("Bad time in prompt: " + value);
        }
      case 6:
        return entry.savedIds.contains(value.isEmpty() ? user : value);
      default:
        throw new TourCatalogService$NativeException("Unknown prompt type " + prompt.type);
    }
  }

  /** nativeDissociateToursFromUserIdentity: the user no longer counts as downloading or saving them. */
  public static void dissociateToursFromUserIdentity(long handle, String userIdentity, byte[] idsBytes) {
    List<String> ids = idsOf(idsBytes);
    TourCatalogStore store = of(handle);
    synchronized (store) {
      Map<String, TourEntry3> all = store.loadAll();
      store.db.beginTransaction();
      try {
        for (String id : ids) {
          TourEntry3 entry = all.get(id);
          if (entry == null) {
            throw new TourCatalogService$TourNotFound("Tour not in catalog: " + id);
          }
          ProtoBuilder builder = entry.toBuilder();
          builder.copyOnWrite();
          TourEntry3 copy = (TourEntry3) builder.instance;
          copy.downloadedIds = without(copy.downloadedIds, userIdentity);
          copy.savedIds = without(copy.savedIds, userIdentity);
          ContentValues values = new ContentValues();
          values.put("entry", builder.build().toByteArray());
          store.db.update("entries", values, "tour_id = ?", new String[] {id});
        }
        store.db.setTransactionSuccessful();
      } finally {
        store.db.endTransaction();
      }
    }
  }

  private static unnamed.fes without(unnamed.fes list, String value) {
    unnamed.fes copy = feg.mutableCopy(list);
    while (copy.remove(value)) {}
    return copy;
  }

  /** nativeRemoveTourIds: forgets the entries and the downloaded marks of these ids. */
  public static void removeTourIds(long handle, byte[] idsBytes) {
    List<String> ids = idsOf(idsBytes);
    TourCatalogStore store = of(handle);
    synchronized (store) {
      for (String id : ids) {
        store.db.delete("entries", "tour_id = ?", new String[] {id});
        store.db.delete("downloaded", "tour_id = ?", new String[] {id});
      }
    }
  }
}
