/*
 * Runs after an account list change and refreshes the expandable menu through updateHeader.
 */
package unnamed;

final class UpdateOnListRunnable implements Runnable {
  private final AccountStateObserver owner;

  @Override
  public final void run() {
    this.owner.owner.updateHeader();
  }

  public UpdateOnListRunnable(AccountStateObserver accountStateObserver) {
    this.owner = accountStateObserver;
  }
}
