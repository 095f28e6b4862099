// Stand-in for the support library's MenuBuilder (the menu of a navigation view or bottom
// navigation bar), which can't be had here: holds ts items, is filled by the platform MenuInflater
// from menu XML, and performs an item's action through its callback: a(item, presenter, flags)
// returns whether the action was refused.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.ArrayList;

public class MenuBuilder implements Menu {
  /** Decides an item's action: true when the item is refused (not to be checked). */
  public interface Callback {
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

    void onMenuChanged(MenuBuilder menu);
  }

  final Context context;
  private final ArrayList<ts> items = new ArrayList<>();
  private Callback callback;

  public MenuBuilder(Context context) {
    this.context = context;
  }

  public void setCallback(Callback callback) {
    this.callback = callback;
  }

  void onItemsChanged() {
    if (callback != null) {
      callback.onMenuChanged(this);
    }
  }

  void checkExclusive(ts checkedItem) {
    for (ts item : items) {
      if (item.getGroupId() == checkedItem.getGroupId() && item.isCheckable()) {
        item.setCheckedInt(item == checkedItem);
      }
    }
    onItemsChanged();
  }

  /** performItemAction: the item's own listener, else the callback; true when refused. */
  public boolean a(MenuItem item, Object presenter, int flags) {
    ts impl = (ts) item;
    if (impl == null || !impl.isEnabled()) {
      return false;
    }
    if (impl.invoke()) {
      return true;
    }
    return callback != null && callback.onMenuItemSelected(this, item);
  }

  @Override
  public MenuItem add(CharSequence title) {
    return add(0, 0, 0, title);
  }

  @Override
  public MenuItem add(int titleRes) {
    return add(0, 0, 0, context.getText(titleRes));
  }

  @Override
  public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
    ts item = new ts(this, groupId, itemId, order, title);
    int index = items.size();
    while (index > 0 && items.get(index - 1).getOrder() > order) {
      index--;
    }
    items.add(index, item);
    onItemsChanged();
    return item;
  }

  @Override
  public MenuItem add(int groupId, int itemId, int order, int titleRes) {
    return add(groupId, itemId, order, context.getText(titleRes));
  }

  @Override
  public SubMenu addSubMenu(CharSequence title) {
    // Throws in this stub, unlike the support library's MenuBuilder, whose addSubMenu overloads
    // add an item that carries a new sub menu and return that sub menu.
    throw new UnsupportedOperationException("Sub menus are not used in navigation menus");
  }

  @Override
  public SubMenu addSubMenu(int titleRes) {
    throw new UnsupportedOperationException("Sub menus are not used in navigation menus");
  }

  @Override
  public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
    throw new UnsupportedOperationException("Sub menus are not used in navigation menus");
  }

  @Override
  public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
    throw new UnsupportedOperationException("Sub menus are not used in navigation menus");
  }

  @Override
  public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller,
      Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) {
    // Adds no items and returns 0 in this stub, unlike the library's version, which resolves the
    // matching activities through the package manager and adds an item for each of them.
    return 0;
  }

  @Override
  public void removeItem(int id) {
    for (int i = items.size() - 1; i >= 0; i--) {
      if (items.get(i).getItemId() == id) {
        items.remove(i);
      }
    }
    onItemsChanged();
  }

  @Override
  public void removeGroup(int groupId) {
    for (int i = items.size() - 1; i >= 0; i--) {
      if (items.get(i).getGroupId() == groupId) {
        items.remove(i);
      }
    }
    onItemsChanged();
  }

  @Override
  public void clear() {
    items.clear();
    onItemsChanged();
  }

  @Override
  public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
    for (ts item : items) {
      if (item.getGroupId() == group) {
        item.setCheckable(checkable);
        item.exclusive = exclusive;
      }
    }
  }

  @Override
  public void setGroupVisible(int group, boolean visible) {
    for (ts item : items) {
      if (item.getGroupId() == group) {
        item.setVisible(visible);
      }
    }
  }

  @Override
  public void setGroupEnabled(int group, boolean enabled) {
    for (ts item : items) {
      if (item.getGroupId() == group) {
        item.setEnabled(enabled);
      }
    }
  }

  @Override
  public boolean hasVisibleItems() {
    for (ts item : items) {
      if (item.isVisible()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public MenuItem findItem(int id) {
    for (ts item : items) {
      if (item.getItemId() == id) {
        return item;
      }
    }
    return null;
  }

  @Override
  public int size() {
    return items.size();
  }

  @Override
  public MenuItem getItem(int index) {
    return items.get(index);
  }

  @Override
  public void close() {}

  @Override
  public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
    // Always false in this stub, unlike the library's version, which finds the item bound to the
    // key's shortcut and performs it.
    return false;
  }

  @Override
  public boolean isShortcutKey(int keyCode, KeyEvent event) {
    return false;
  }

  @Override
  public boolean performIdentifierAction(int id, int flags) {
    MenuItem item = findItem(id);
    return item != null && a(item, null, flags);
  }

  @Override
  public void setQwertyMode(boolean isQwerty) {}
}
