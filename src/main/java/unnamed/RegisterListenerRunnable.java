/*
 * Refreshes the fragment's content view, then adds the fragment's account observer to the model;
 * the fragment's w removes the same observer. contentView and accountModel must both be set when
 * it runs.
 */
package unnamed;

final class RegisterListenerRunnable implements Runnable {
  private final AccountMenuFragment owner;

  @Override
  public final void run() {
    AccountMenuFragment accountMenuFragment = this.owner;
    accountMenuFragment.contentView.updateHeader();
    accountMenuFragment
        .accountModel
        .getAccountModel()
        .addObserver(accountMenuFragment.accountListObserver);
  }

  public RegisterListenerRunnable(AccountMenuFragment accountMenuFragment) {
    this.owner = accountMenuFragment;
  }
}
