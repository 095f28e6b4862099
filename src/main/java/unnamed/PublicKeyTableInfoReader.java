package unnamed;

import android.database.Cursor;

import com.google.vr.expeditions.common.crypto.android.PublicKeyDatabase_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class PublicKeyTableInfoReader extends bof {

  public PublicKeyTableInfoReader(PublicKeyDatabase_Impl database) {
    super();
    this.database = database;
  }

  /** Checks that the PublicKeyEntity table on disk matches the expected schema. */
  @Override
  public final br a(bc db) {
    HashMap expectedColumns = new HashMap<>(4);
    // These entries mirror the DDL in b: uid is a not-null INTEGER at primary-key position 1,
    // keynick and data are nullable, dateAdded is a not-null INTEGER.
    expectedColumns.put("uid", new by("uid", "INTEGER", true, 1, null, 1));
    expectedColumns.put("keynick", new by("keynick", "TEXT", false, 0, null, 1));
    expectedColumns.put("data", new by("data", "BLOB", false, 0, null, 1));
    expectedColumns.put("dateAdded", new by("dateAdded", "INTEGER", true, 0, null, 1));
    // Both sets are empty because the DDL in b declares neither foreign keys nor indices.
    HashSet expectedForeignKeys = new HashSet<>(0);
    HashSet expectedIndices = new HashSet<>(0);
    cc expected = new cc("PublicKeyEntity", expectedColumns, expectedForeignKeys, expectedIndices);

    Cursor columnCursor = db.a("PRAGMA table_info(`PublicKeyEntity`)");
    Map foundColumns = new HashMap<>();
    try {
      if (columnCursor.getColumnCount() > 0) {
        int nameIndex = columnCursor.getColumnIndex("name");
        int typeIndex = columnCursor.getColumnIndex("type");
        int notNullIndex = columnCursor.getColumnIndex("notnull");
        int primaryKeyIndex = columnCursor.getColumnIndex("pk");
        int defaultValueIndex = columnCursor.getColumnIndex("dflt_value");
        while (columnCursor.moveToNext()) {
          String name = columnCursor.getString(nameIndex);
          String type = columnCursor.getString(typeIndex);
          boolean notNull = columnCursor.getInt(notNullIndex) != 0;
          // SQLite reports pk as 0 for a non-key column and as the column's 1-based position
          // within the primary key otherwise.
          int primaryKeyPosition = columnCursor.getInt(primaryKeyIndex);
          String defaultValue = columnCursor.getString(defaultValueIndex);
          foundColumns.put(name, new by(name, type, notNull, primaryKeyPosition, defaultValue, 2));
        }
      }
    } finally {
      columnCursor.close();
    }

    Set foundForeignKeys = new HashSet<>();
    // foreign_key_list returns one row per column pair; the pairs of a multi-column key share an
    // id and count seq up from 0.
    Cursor foreignKeyCursor = db.a("PRAGMA foreign_key_list(`PublicKeyEntity`)");
    try {
      int idIndex = foreignKeyCursor.getColumnIndex("id");
      int seqIndex = foreignKeyCursor.getColumnIndex("seq");
      int tableIndex = foreignKeyCursor.getColumnIndex("table");
      int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
      int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
      int referenceIdIndex = foreignKeyCursor.getColumnIndex("id");
      int referenceSeqIndex = foreignKeyCursor.getColumnIndex("seq");
      int fromIndex = foreignKeyCursor.getColumnIndex("from");
      int toIndex = foreignKeyCursor.getColumnIndex("to");
      int referenceCount = foreignKeyCursor.getCount();
      List references = new ArrayList<>();
      for (int i = 0; i < referenceCount; i++) {
        foreignKeyCursor.moveToPosition(i);
        int id = foreignKeyCursor.getInt(referenceIdIndex);
        int seq = foreignKeyCursor.getInt(referenceSeqIndex);
        String from = foreignKeyCursor.getString(fromIndex);
        String to = foreignKeyCursor.getString(toIndex);
        references.add(new ca(id, seq, from, to));
      }
      // Sorting happens before grouping, so each key's column lists below follow the sorted order
      // of its pairs.
      Collections.sort(references);
      int rowCount = foreignKeyCursor.getCount();
      for (int i = 0; i < rowCount; i++) {
        foreignKeyCursor.moveToPosition(i);
        // Only the first row of each foreign key starts a new key.
        if (foreignKeyCursor.getInt(seqIndex) == 0) {
          int id = foreignKeyCursor.getInt(idIndex);
          List fromColumns = new ArrayList<>();
          List toColumns = new ArrayList<>();
          // For rows (id 0, seq 0, a to x) and (id 0, seq 1, b to y), this loop builds one key
          // with from [a, b] and to [x, y].
          for (ca reference : (List<ca>) references) {
            if (reference.a == id) {
              fromColumns.add(reference.c);
              toColumns.add(reference.d);
            }
          }
          String table = foreignKeyCursor.getString(tableIndex);
          String onDelete = foreignKeyCursor.getString(onDeleteIndex);
          String onUpdate = foreignKeyCursor.getString(onUpdateIndex);
          foundForeignKeys.add(new bz(table, onDelete, onUpdate, fromColumns, toColumns));
        }
      }
    } finally {
      foreignKeyCursor.close();
    }

    // null stands for indices that could not be read, unlike an empty set meaning none were found.
    HashSet foundIndices = null;
    Cursor indexCursor = db.a("PRAGMA index_list(`PublicKeyEntity`)");
    try {
      int nameIndex = indexCursor.getColumnIndex("name");
      int originIndex = indexCursor.getColumnIndex("origin");
      int uniqueIndex = indexCursor.getColumnIndex("unique");
      if (nameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
        foundIndices = new HashSet<>();
        while (indexCursor.moveToNext()) {
          // SQLite marks indices made by CREATE INDEX with origin "c"; those from a PRIMARY KEY or
          // UNIQUE constraint are skipped.
          if (!"c".equals(indexCursor.getString(originIndex))) {
            continue;
          }
          String indexName = indexCursor.getString(nameIndex);
          boolean unique = indexCursor.getInt(uniqueIndex) == 1;
          Cursor indexInfoCursor = db.a("PRAGMA index_xinfo(`" + indexName + "`)");
          cb index = null;
          try {
            int seqnoIndex = indexInfoCursor.getColumnIndex("seqno");
            int cidIndex = indexInfoCursor.getColumnIndex("cid");
            int columnNameIndex = indexInfoCursor.getColumnIndex("name");
            if (seqnoIndex != -1 && cidIndex != -1 && columnNameIndex != -1) {
              // The TreeMap orders columns by seqno, so the list keeps the index's column order.
              TreeMap columnsBySeqno = new TreeMap<>();
              while (indexInfoCursor.moveToNext()) {
                // index_xinfo gives a negative cid for the rowid and for expressions, so only real
                // table columns are kept.
                if (indexInfoCursor.getInt(cidIndex) >= 0) {
                  int seqno = indexInfoCursor.getInt(seqnoIndex);
                  String columnName = indexInfoCursor.getString(columnNameIndex);
                  columnsBySeqno.put(seqno, columnName);
                }
              }
              List columns = new ArrayList<>(columnsBySeqno.size());
              columns.addAll(columnsBySeqno.values());
              index = new cb(indexName, unique, columns);
            }
          } finally {
            indexInfoCursor.close();
          }
          if (index == null) {
            // An unreadable index leaves the indices unknown.
            foundIndices = null;
            break;
          }
          foundIndices.add(index);
        }
      }
    } finally {
      indexCursor.close();
    }

    cc found = new cc("PublicKeyEntity", foundColumns, foundForeignKeys, foundIndices);
    if (!expected.equals(found)) {
      String expectedText = String.valueOf(expected);
      String foundText = String.valueOf(found);
      // The length only presizes the builder, which grows as needed, so it never changes the
      // message.
      int length = expectedText.length() + 102 + foundText.length();
      return new br(false, new StringBuilder(length).append("PublicKeyEntity(com.google.vr.expeditions.common.crypto.android.PublicKeyEntity).\n Expected:\n").append(expectedText).append("\n Found:\n").append(foundText).toString());
    }
    return new br(true, null);
  }

  /** Creates the PublicKeyEntity table. */
  @Override
  public final void b(bc db) {
    // IF NOT EXISTS makes the statement do nothing when the table is already present.
    db.b("CREATE TABLE IF NOT EXISTS `PublicKeyEntity` (`uid` INTEGER NOT NULL, `keynick` TEXT, `data` BLOB, `dateAdded` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
  }

  public final PublicKeyDatabase_Impl database;
}
