/*
 * Forwards account-model callbacks to an ExpandableAccountMenuView by posting a runnable to that
 * view. Both list changes and other events end in updateHeader running from the view's message
 * queue.
 */
package unnamed;

import java.util.List;

final class AccountStateObserver extends MainThreadUtils {
  final ExpandableAccountMenuView owner;

  public AccountStateObserver(ExpandableAccountMenuView expandableAccountMenuView) {
    this.owner = expandableAccountMenuView;
  }

  @Override // MainThreadUtils
  public final void onItemsChanged(List list) {
    postToMainThread(new UpdateOnListRunnable(this));
  }

  @Override // MainThreadUtils
  public final void onEvent(Object obj, Object obj2, Object obj3) {
    postToMainThread(new UpdateOnChangeRunnable(this));
  }

  private final void postToMainThread(Runnable runnable) {
    this.owner.post(runnable);
  }
}
