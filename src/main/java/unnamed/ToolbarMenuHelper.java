/*
 * Finds toolbar items in a menu, stores them in one ToolbarMenuItems and attaches listeners. Each
 * bind method expects its item to be in the menu. The bookmark and cast items must also have
 * action views.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ToolbarMenuHelper {
  public final ToolbarMenuItems items;
  public final Menu menu;

  public ToolbarMenuHelper(Menu menu) {
    this.menu = menu;
    items = new ToolbarMenuItems();
  }

  final void bindBookmarkItem(View.OnClickListener click, ToolbarActionCallback callback, View.OnClickListener toggle) {
    items.bookmarkItem = menu.findItem(2131361908);
    items.bookmarkItem.setVisible(true);
    items.bookmarkIcon = (ImageView)items.bookmarkItem.getActionView().findViewById(2131361906);
    // A click on the icon runs click and then callback with items, while the label gets toggle
    // directly.
    items.bookmarkIcon.setOnClickListener(new MenuActionClickListener(this, click, callback));
    items.bookmarkContainer = items.bookmarkItem.getActionView().findViewById(2131361907);
    items.bookmarkLabel = (TextView)items.bookmarkItem.getActionView().findViewById(2131362465);
    items.bookmarkLabel.setOnClickListener(toggle);
  }

  final void bindFilterItem(MenuItem.OnMenuItemClickListener filter) {
    // The item found here is kept in overflowItem. Unlike the sort item, its visibility is left
    // unchanged.
    items.overflowItem = menu.findItem(2131361898);
    items.overflowItem.setOnMenuItemClickListener(filter);
  }
  
  final void bindSortItem(MenuItem.OnMenuItemClickListener sort) {
    items.sortItem = menu.findItem(2131362543);
    items.sortItem.setOnMenuItemClickListener(sort);
    items.sortItem.setVisible(true);
  }

  final void bindCastItem(View.OnClickListener cast) {
    // Only the cast item is stored; the listener goes on a TextView inside its action view, and no
    // reference to that view is kept.
    items.castItem = menu.findItem(2131362083);
    items.castItem.setVisible(true);
    ((TextView)items.castItem.getActionView().findViewById(2131362359)).setOnClickListener(cast);
  }

  final void hideTourItem() {
    menu.findItem(2131361870).setVisible(false);
  }
}
