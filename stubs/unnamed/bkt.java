// Stand-in for two small support helpers obfuscated as bkt, which can't be had here: Room's
// CursorUtil.getColumnIndexOrThrow (a(cursor, column)) and ContextCompat.checkSelfPermission
// (a(context, permission): 0 granted, -1 denied).
package unnamed;

import android.content.Context;
import android.database.Cursor;

public final class bkt {
  private bkt() {}

  /** getColumnIndexOrThrow; also finds a column the query named with backticks. */
  public static int a(Cursor cursor, String column) {
    int index = cursor.getColumnIndex(column);
    if (index < 0) {
      index = cursor.getColumnIndex("`" + column + "`");
    }
    if (index < 0) {
      return cursor.getColumnIndexOrThrow(column);
    }
    return index;
  }

  /** checkSelfPermission */
  public static int a(Context context, String permission) {
    return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
  }
}
