package unnamed;

import android.content.Context;
import android.net.Uri;

/** Loads recent-search suggestions from the suggestions provider off the main thread. */
public final class SuggestionCursorLoader extends ie {
  public SuggestionCursorLoader(Context context, Uri uri, String[] projection, String selection,
      String[] selectionArgs, String sortOrder) {
    super(context, uri, projection, selection, selectionArgs, sortOrder);
  }
}
