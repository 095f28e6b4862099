// Stand-in for the support library's CursorLoader (obfuscated as ie): queries a content provider.
package unnamed;

import android.content.Context;
import android.net.Uri;

public class ie extends ih {
  private final Uri uri;
  private final String[] projection;
  private final String selection;
  private final String[] selectionArgs;
  private final String sortOrder;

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
    return context.getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
  }
}
