/*
 * Runs from the view's queue after a non-list account event and refreshes the expandable menu
 * through updateHeader.
 */
package unnamed;

final class UpdateOnChangeRunnable implements Runnable {
  private final AccountStateObserver owner;

  @Override
  public final void run() {
    this.owner.owner.updateHeader();
  }

  public UpdateOnChangeRunnable(AccountStateObserver accountStateObserver) {
    this.owner = accountStateObserver;
  }
}
