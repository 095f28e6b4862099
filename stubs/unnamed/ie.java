// Stand-in for the support library's CursorLoader (obfuscated as ie): queries a content provider
// and, like the platform's cursor loader, watches the cursor so that a change at its notification
// URI loads it again; a cursor is closed once a newer one has replaced it.
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public class ie extends ih {
  private final Uri uri;
  private final String[] projection;
  private final String selection;
  private final String[] selectionArgs;
  private final String sortOrder;
  private Cursor cursor;

  public ie(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    super(context);
    this.uri = uri;
    this.projection = projection;
    this.selection = selection;
    this.selectionArgs = selectionArgs;
    this.sortOrder = sortOrder;
  }

  @Override
  public Object d() {
    Cursor loaded = context.getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
    if (loaded != null) {
      loaded.getCount();
      loaded.registerContentObserver(new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public boolean deliverSelfNotifications() {
          return true;
        }

        @Override
        public void onChange(boolean selfChange) {
          onContentChanged();
        }
      });
    }
    return loaded;
  }

  @Override
  protected void deliverResult(Object data) {
    Cursor old = cursor;
    cursor = (Cursor) data;
    super.deliverResult(data);
    if (old != null && old != data) {
      old.close();
    }
  }

  @Override
  protected void onCanceled(Object data) {
    if (data != null) {
      ((Cursor) data).close();
    }
  }

  @Override
  protected void reset() {
    if (cursor != null) {
      cursor.close();
      cursor = null;
    }
  }
}
