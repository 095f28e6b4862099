/*
 * Runs the wrapped click listener and then passes the helper's ToolbarMenuItems to the callback.
 * The callback therefore runs after the click's own work and sees the same item set.
 */
package unnamed;

import android.view.View;

final class CardActionClickListener implements View.OnClickListener {
  final ToolbarMenuHelper toolbarMenu;
  final View.OnClickListener clickListener;
  final ToolbarActionCallback callback;

  public CardActionClickListener(ToolbarMenuHelper toolbarMenu, 
      View.OnClickListener clickListener, ToolbarActionCallback callback) {
    this.toolbarMenu = toolbarMenu;
    this.clickListener = clickListener;
    this.callback = callback;
  }

  @Override
  public final void onClick(View view) {
    clickListener.onClick(view);
    callback.onAction(toolbarMenu.items);
  }
}
