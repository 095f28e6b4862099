/*
 * Reads the owner's closeListener when a close happens rather than at construction. A listener set
 * after bind still gets the event, and a null listener makes onClose do nothing.
 */
package unnamed;

/** Forwards close events to the view's {@code closeListener}. */
final class ActionForwarder implements OnCloseListener {
  private final BaseAccountMenuView owner;

  @Override
  public final void onClose() {
    OnCloseListener closeListener = this.owner.closeListener;
    if (closeListener != null) {
      closeListener.onClose();
    }
  }

  public ActionForwarder(BaseAccountMenuView baseAccountMenuView) {
    this.owner = baseAccountMenuView;
  }
}
