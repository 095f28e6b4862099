// Stand-in for the account-menu library's custom menu item (the library can't be had here): an
// icon, a label, what a click does and an optional subtitle.
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class AccountMenuItem {
  private final Drawable icon;
  private final String label;
  private final View.OnClickListener clickListener;
  private final ItemSubtitle subtitle;

  public AccountMenuItem(Drawable icon, String label, View.OnClickListener clickListener,
      ItemSubtitle subtitle) {
    this.icon = icon;
    this.label = label;
    this.clickListener = clickListener;
    this.subtitle = subtitle;
  }

  public Drawable getIcon() {
    return icon;
  }

  public String getLabel() {
    return label;
  }

  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public ItemSubtitle getSubtitle() {
    return subtitle;
  }
}
