package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;

import com.google.vr.expeditions.R;

/**
 * The recent-search suggestion rows: the cursor's columns bound, in the given order, to the views
 * with the given ids of the suggestion item layout (an icon column holds the icon's resource URI).
 */
public class wf extends SimpleCursorAdapter {
  public wf(Context context, Cursor cursor, String[] from, int[] to) {
    super(context, R.layout.search_suggestion_item, cursor, from, to, 0);
  }
}
