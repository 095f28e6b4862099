/*
 * Binds the fragment's content view to its model with a DialogDismissListener. It reads both
 * fields when run, so the view must exist and the model must be set.
 */
package unnamed;

final class InitializeContentRunnable implements Runnable {
  private final AccountMenuFragment owner;

  @Override
  public final void run() {
    AccountMenuFragment accountMenuFragment = this.owner;
    accountMenuFragment.contentView.bind(
        accountMenuFragment.accountModel, new DialogDismissListener(accountMenuFragment));
  }

  public InitializeContentRunnable(AccountMenuFragment accountMenuFragment) {
    this.owner = accountMenuFragment;
  }
}
