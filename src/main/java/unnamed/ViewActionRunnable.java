/*
 * Runs as a menu item's post-click action. It posts the holder's close callback instead of calling
 * it, so the close happens on a later pass of the container's message queue.
 */
package unnamed;

import android.view.ViewGroup;

final class ViewActionRunnable implements Runnable {
  private final AccountMenuItemViewHolder owner;

  /** Posts the close callback to the item's container. */
  @Override
  public final void run() {
    AccountMenuItemViewHolder accountMenuItemViewHolder = this.owner;
    ViewGroup view = accountMenuItemViewHolder.container;
    OnCloseListener callback = accountMenuItemViewHolder.callback;
    view.post(callback::onClose);
  }

  public ViewActionRunnable(AccountMenuItemViewHolder accountMenuItemViewHolder) {
    this.owner = accountMenuItemViewHolder;
  }
}
