/*
 * Chains the same two steps as CardActionClickListener: the wrapped listener runs first, then the
 * callback receives the helper's ToolbarMenuItems. ToolbarMenuHelper attaches this listener to the
 * bookmark icon.
 */
package unnamed;

import android.view.View;

final class MenuActionClickListener implements View.OnClickListener {
  final ToolbarMenuHelper toolbarMenu;
  final View.OnClickListener clickListener;
  final ToolbarActionCallback callback;
  
  public MenuActionClickListener(ToolbarMenuHelper toolbarMenu, 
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
