// Stand-in for Material's NavigationMenuPresenter (obfuscated as drg): shows a navigation view's
// menu as rows; its adapter e marks the checked item (e.a(item)).
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class drg {
  /** The rows' adapter. */
  public final Adapter e = new Adapter();

  public final LinearLayout rows;
  public MenuBuilder menu;
  /** Where a row's tap goes: the menu's action for that item. */
  public View.OnClickListener rowClick;

  public drg(Context context) {
    rows = new LinearLayout(context);
    rows.setOrientation(LinearLayout.VERTICAL);
  }

  /** Rebuilds the rows from the visible items. */
  public void update() {
    rows.removeAllViews();
    if (menu == null) {
      return;
    }
    Context context = rows.getContext();
    float density = context.getResources().getDisplayMetrics().density;
    for (int i = 0; i < menu.size(); i++) {
      final MenuItem item = menu.getItem(i);
      if (!item.isVisible()) {
        continue;
      }
      TextView row = new TextView(context);
      row.setText(item.getTitle());
      row.setGravity(Gravity.CENTER_VERTICAL);
      row.setMinHeight((int) (48 * density));
      row.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
      row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
      row.setEnabled(item.isEnabled());
      row.setSelected(item.isChecked());
      row.setActivated(item.isChecked());
      row.setTag(item);
      row.setOnClickListener(rowClick);
      rows.addView(row, new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }
  }

  /** Stand-in for the presenter's adapter. */
  public final class Adapter {
    /** setCheckedItem */
    public void a(ts item) {
      item.setCheckable(true);
      if (menu != null) {
        for (int i = 0; i < menu.size(); i++) {
          ((ts) menu.getItem(i)).setCheckedInt(menu.getItem(i) == item);
        }
      }
      update();
    }
  }
}
