/*
 * Holds the toolbar's menu items and their action-view parts so callbacks can restyle them. Two
 * static helpers switch an action view between two looks.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ToolbarMenuItems {
  public MenuItem bookmarkItem;
  public ImageView bookmarkIcon;
  public TextView bookmarkLabel;
  public View bookmarkContainer;
  public MenuItem overflowItem;
  public MenuItem sortItem;
  public MenuItem filterItem;
  public MenuItem infoItem;
  public MenuItem castItem;
  public TextView shareLabel;
  public View shareContainer;
  public ImageView shareIcon;

  /**
   * Reverses styleActionView: the background is removed, the icon tint is cleared, and the label
   * and container become GONE (8).
   */
  public static final void resetActionView(MenuItem item, TextView label, View container, ImageView icon) {
    item.getActionView().setBackground(null);
    icon.clearColorFilter();
    label.setVisibility(8);
    container.setVisibility(8);
  }
  
  /**
   * Sets a drawable background, tints the icon, and makes the label and container VISIBLE (0). The
   * item must have an action view.
   */
  public static final void styleActionView(Context context, MenuItem item, TextView label, View container, ImageView icon) {
    item.getActionView().setBackground(bko.a(context, 2131230887));
    icon.setColorFilter(bko.b(context, 2131100283));
    label.setVisibility(0);
    container.setVisibility(0);
  }
}
