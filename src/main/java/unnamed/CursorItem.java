/*
 * Row key holding a CursorAdapter, passing -1 and 4 to RequestKey.
 */
package unnamed;

import android.widget.CursorAdapter;

public final class CursorItem extends RequestKey {
  public final CursorAdapter adapter;

  public CursorItem(CursorAdapter adapter) {
    super(-1, 4);
    this.adapter = adapter;
  }
}
