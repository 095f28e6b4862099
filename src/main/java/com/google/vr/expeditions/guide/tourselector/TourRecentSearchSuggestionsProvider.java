/*
 * Content provider that stores recent tour searches in a suggestions table opened through
 * SuggestionsDatabaseHelper. URIs on the search-suggest query path return suggestion columns
 * filtered by the typed text and the current account, newest first. Other URIs must start with a
 * suggestions segment and give plain table access, with an optional row id as a second segment for
 * queries. Inserts accept only the one-segment URI and return a row URI under suggestionsUri,
 * deletes accept only the one-segment URI, and updates are refused. Inserts and deletes notify
 * observers, and returned cursors watch the requested URI.
 */
package com.google.vr.expeditions.guide.tourselector;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import unnamed.SuggestionsDatabaseHelper;

/**
 * A {@link ContentProvider} implementation that provides recent tour search suggestions.
 */
public class TourRecentSearchSuggestionsProvider extends ContentProvider {
  public static final String TAG = TourRecentSearchSuggestionsProvider.class.getSimpleName();

  private static final int SUGGESTIONS = 1;

  public static final Uri CONTENT_URI = Uri.parse(
      "content://com.google.vr.expeditions.guide.tourselector.TourRecentSearchSuggestionsProvider");

  // The default projection for the suggestions table.
  private String[] projection;
  // The selection string for the suggestions table.
  private String selection;

  private SQLiteOpenHelper dbHelper;
  private Uri suggestionsUri;
  private UriMatcher uriMatcher;

  private String authority;
  private int version;

  public TourRecentSearchSuggestionsProvider() {
    if (TextUtils.isEmpty(CONTENT_URI.getAuthority())) {
      throw new IllegalArgumentException();
    }
    authority = new String(CONTENT_URI.getAuthority());
    version = 1;

    // Base for the row URIs returned by insert, which append the new row id as a path segment.
    suggestionsUri = Uri
        .parse("content://" + authority + '/' + "suggestions");

    // Only the authority plus the search-suggest query path maps to SUGGESTIONS; anything else
    // yields NO_MATCH and falls to the path-segment handling.
    uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    // uri matches those that are exactly the same as the expected one
    uriMatcher.addURI(authority,
        SearchManager.SUGGEST_URI_PATH_QUERY, SUGGESTIONS);

    // IS compares like = but also matches NULL to NULL; the two placeholders are the LIKE pattern
    // and the account id.
    selection = "display1 LIKE ? AND user_account_id IS ?";

    // Renames table columns to the SearchManager suggestion columns and adds a constant format and
    // icon; _id is kept because cursor adapters need it.
    projection = new String[] {
        "0 AS " + SearchManager.SUGGEST_COLUMN_FORMAT,
        "'android.resource://system/17301578' AS " + SearchManager.SUGGEST_COLUMN_ICON_1,
        "display1 AS " + SearchManager.SUGGEST_COLUMN_TEXT_1,
        "query AS " + SearchManager.SUGGEST_COLUMN_QUERY,
        "user_account_id",
        BaseColumns._ID
    };
  }

  @Override
  public boolean onCreate() {
    if (authority == null || version == 0) {
      throw new IllegalArgumentException("Provider not configured");
    }
    // Databases are opened per call through this helper.
    dbHelper = new SuggestionsDatabaseHelper(getContext());
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection,
      String[] selectionArgs, String sortOrder) {

    SQLiteDatabase db = dbHelper.getReadableDatabase();

    int code = uriMatcher.match(uri);
    if (code == SUGGESTIONS) {
      String suggestSelection = null;
      String[] suggestSelectionArgs = null;
      // In this branch the caller's projection and selection are ignored because the fields are
      // used via this., and the typed text must be in selectionArgs[0].
      String query = selectionArgs[0];
      // An empty query leaves out the WHERE clause, so rows of every account are returned.
      if (!TextUtils.isEmpty(query)) {
        suggestSelection = this.selection;
        // For typed text mars the pattern is %mars%, matching any display1 that contains it; with
        // no current account the id is the empty string.
        suggestSelectionArgs = new String[] {"%" + query + "%", (String) unnamed.ExpeditionsPrefs.getCurrentAccount(getContext()).or("")};
      }

      Cursor c = db.query("suggestions",
          this.projection, suggestSelection, suggestSelectionArgs,
          null, null, "date DESC", null);
      c.setNotificationUri(getContext().getContentResolver(), uri);
      return c;
    }

    switch (uri.getPathSegments().size()) {
      case 1:
      case 2:
        String base = uri.getPathSegments().get(0);
        if (!base.equals("suggestions")) {
          throw new IllegalArgumentException("Unknown Uri");
        }
        String[] newProjection;
        // The caller's columns get _id appended; a null or empty projection selects all columns.
        if (projection != null && projection.length > 0) {
          newProjection = new String[projection.length + 1];
          System.arraycopy(projection, 0, newProjection, 0, projection.length);
          newProjection[projection.length] = BaseColumns._ID + " AS " + BaseColumns._ID;
        } else {
          newProjection = null;
        }

        StringBuilder whereClause = new StringBuilder(256);
        String[] whereArgs = selectionArgs;
        if (uri.getPathSegments().size() == 2) {
          whereClause.append("(")
              .append(BaseColumns._ID)
              .append(" = ?")
              .append(")");
          // Example: suggestions/7 with selection query = ? and args [mars] becomes (_id = ?) AND
          // (query = ?) with args [7, mars].
          int extraCount = selectionArgs != null ? selectionArgs.length : 0;
          whereArgs = new String[extraCount + 1];
          whereArgs[0] = uri.getPathSegments().get(1);
          if (extraCount > 0) {
            System.arraycopy(selectionArgs, 0, whereArgs, 1, extraCount);
          }
        }

        if (selection != null && selection.length() > 0) {
          if (whereClause.length() > 0) {
            whereClause.append(" AND ");
          }

          whereClause.append('(').append(selection).append(')');
        }

        Cursor c = db.query(base, newProjection, whereClause.toString(),
            whereArgs, null, null, sortOrder, null);

        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
      default:
        throw new IllegalArgumentException("Unknown Uri");
    }
  }

  @Override
  public String getType(Uri uri) {
    switch (uriMatcher.match(uri)) {
      case SUGGESTIONS:
        return SearchManager.SUGGEST_MIME_TYPE;
      default:
        // Outside the suggest path, suggestions alone gives a directory type and suggestions/<id>
        // an item type; other URIs throw.
        final int segmentSize = uri.getPathSegments().size();
        if (segmentSize > 0
            && uri.getPathSegments().get(0).equals("suggestions")) {
          if (segmentSize == 1) {  // All entries concept
            return "vnd.android.cursor.dir/suggestion";
          } else if (segmentSize == 2) {  // Single entry concept
            return "vnd.android.cursor.item/suggestion";
          }
        }
    }
    throw new IllegalArgumentException("Unknown Uri");
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection,
      String[] selectionArgs) {
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    SQLiteDatabase db = dbHelper.getWritableDatabase();
    final int segmentSize = uri.getPathSegments().size();
    if (segmentSize > 0) {
      String base = uri.getPathSegments().get(0);
      long rowID = -1;
      Uri newUri = null;
      if (base.equals("suggestions") && segmentSize == 1) {
        // Passing query as the null-column hack lets empty values still insert a row.
        rowID = db.insert("suggestions", "query", values);
        if (rowID > 0) {
          newUri = Uri.withAppendedPath(suggestionsUri, String.valueOf(rowID));
        }
      }
      // insert returns -1 on a database error, which surfaces here as an Unknown Uri exception.
      if (rowID < 0) {
        throw new IllegalArgumentException("Unknown Uri");
      }
      getContext().getContentResolver().notifyChange(newUri, null);
      return newUri;
    }
    throw new IllegalArgumentException("Unknown Uri");
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    SQLiteDatabase db = dbHelper.getWritableDatabase();
    int count = 0;
    // Only the whole-table URI is accepted, so deleting by suggestions/<id> throws; a null
    // selection deletes every row.
    switch (uri.getPathSegments().size()) {
      case 1:
        String base = uri.getPathSegments().get(0);
        if (!base.equals("suggestions")) {
          throw new IllegalArgumentException("Unknown Uri");
        }
        count = db.delete("suggestions",
            selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
      default:
        throw new IllegalArgumentException("Unknown Uri");
    }
  }
}
