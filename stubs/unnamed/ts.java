// Stand-in for the support library's MenuItemImpl (obfuscated as ts), which can't be had here: one
// item of a MenuBuilder, keeping what the menu XML and the callers set on it. Field a is its id.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * Holds an item's id, group, order, title, icon, intent, shortcuts, check, visible and enabled
 * state, action view and click listener, and tells its menu when the title, icon, check,
 * visibility or enabled state changes.
 */
public class ts implements MenuItem {
  /** The item id. */
  public final int a;
  private final MenuBuilder menu;
  private final int groupId;
  private final int order;
  private CharSequence title;
  private CharSequence titleCondensed;
  private Drawable icon;
  private Intent intent;
  private char numericShortcut;
  private char alphabeticShortcut;
  private boolean checkable;
  boolean exclusive;
  private boolean checked;
  private boolean visible = true;
  private boolean enabled = true;
  private View actionView;
  private ActionProvider actionProvider;
  private OnMenuItemClickListener clickListener;

  ts(MenuBuilder menu, int groupId, int itemId, int order, CharSequence title) {
    this.menu = menu;
    this.groupId = groupId;
    this.a = itemId;
    this.order = order;
    this.title = title;
  }

  private Context context() {
    return menu.context;
  }

  /** Runs the item's own click listener, if any; returns whether it handled the click. */
  boolean invoke() {
    // Only the item's own listener is tried here; the support library's item, when that listener
    // declines, goes on to the menu's callback, its intent and its action provider.
    return clickListener != null && clickListener.onMenuItemClick(this);
  }

  @Override public int getItemId() { return a; }
  @Override public int getGroupId() { return groupId; }
  @Override public int getOrder() { return order; }

  @Override
  public MenuItem setTitle(CharSequence title) {
    this.title = title;
    menu.onItemsChanged();
    return this;
  }

  @Override
  public MenuItem setTitle(int title) {
    return setTitle(context().getText(title));
  }

  @Override public CharSequence getTitle() { return title; }

  @Override
  public MenuItem setTitleCondensed(CharSequence title) {
    titleCondensed = title;
    return this;
  }

  @Override public CharSequence getTitleCondensed() { return titleCondensed != null ? titleCondensed : title; }

  @Override
  public MenuItem setIcon(Drawable icon) {
    this.icon = icon;
    menu.onItemsChanged();
    return this;
  }

  @Override
  public MenuItem setIcon(int iconRes) {
    return setIcon(iconRes == 0 ? null : context().getDrawable(iconRes));
  }

  @Override public Drawable getIcon() { return icon; }

  @Override
  public MenuItem setIntent(Intent intent) {
    this.intent = intent;
    return this;
  }

  @Override public Intent getIntent() { return intent; }

  @Override
  public MenuItem setShortcut(char numericChar, char alphaChar) {
    numericShortcut = numericChar;
    alphabeticShortcut = alphaChar;
    return this;
  }

  @Override
  public MenuItem setNumericShortcut(char numericChar) {
    numericShortcut = numericChar;
    return this;
  }

  @Override public char getNumericShortcut() { return numericShortcut; }

  @Override
  public MenuItem setAlphabeticShortcut(char alphaChar) {
    alphabeticShortcut = alphaChar;
    return this;
  }

  @Override public char getAlphabeticShortcut() { return alphabeticShortcut; }

  @Override
  public MenuItem setCheckable(boolean checkable) {
    this.checkable = checkable;
    return this;
  }

  @Override public boolean isCheckable() { return checkable; }

  /** Checking an item of an exclusive group unchecks the others of its group. */
  @Override
  public MenuItem setChecked(boolean checked) {
    if (checked && exclusive) {
      menu.checkExclusive(this);
    } else {
      this.checked = checked;
      menu.onItemsChanged();
    }
    return this;
  }

  void setCheckedInt(boolean checked) {
    this.checked = checked;
  }

  @Override public boolean isChecked() { return checked; }

  @Override
  public MenuItem setVisible(boolean visible) {
    this.visible = visible;
    menu.onItemsChanged();
    return this;
  }

  @Override public boolean isVisible() { return visible; }

  @Override
  public MenuItem setEnabled(boolean enabled) {
    this.enabled = enabled;
    menu.onItemsChanged();
    return this;
  }

  @Override public boolean isEnabled() { return enabled; }
  /**
   * This stub never has a submenu, while the support library's item can hold one.
   */
  @Override public boolean hasSubMenu() { return false; }
  @Override public SubMenu getSubMenu() { return null; }

  @Override
  public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) {
    clickListener = listener;
    return this;
  }

  @Override public ContextMenu.ContextMenuInfo getMenuInfo() { return null; }
  /**
   * Show-as-action flags are ignored in this stub, unlike the support library's item, which stores
   * them.
   */
  @Override public void setShowAsAction(int actionEnum) {}

  @Override
  public MenuItem setShowAsActionFlags(int actionEnum) {
    return this;
  }

  @Override
  public MenuItem setActionView(View view) {
    actionView = view;
    return this;
  }

  @Override
  public MenuItem setActionView(int resId) {
    actionView = android.view.LayoutInflater.from(context()).inflate(resId, null);
    return this;
  }

  @Override public View getActionView() { return actionView; }

  @Override
  public MenuItem setActionProvider(ActionProvider actionProvider) {
    this.actionProvider = actionProvider;
    return this;
  }

  @Override public ActionProvider getActionProvider() { return actionProvider; }
  @Override public boolean expandActionView() { return false; }
  @Override public boolean collapseActionView() { return false; }
  @Override public boolean isActionViewExpanded() { return false; }

  @Override
  public MenuItem setOnActionExpandListener(OnActionExpandListener listener) {
    return this;
  }

  @Override
  public String toString() {
    return title == null ? "" : title.toString();
  }
}
