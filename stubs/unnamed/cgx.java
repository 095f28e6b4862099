// Stand-in for Google services' Gservices settings reader (outside code that can't be had), under
// the obfuscated name callers use: a is the settings URI, a(resolver, key) reads a key's value from
// it through the resolver, null when there is none.
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

public final class cgx {
  public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");

  private cgx() {}

  public static String a(ContentResolver resolver, String key) {
    Cursor cursor = resolver.query(a, null, null, new String[] {key}, null);
    if (cursor == null) {
      return null;
    }
    try {
      return cursor.moveToFirst() ? cursor.getString(1) : null;
    } finally {
      cursor.close();
    }
  }
}
