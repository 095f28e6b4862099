package unnamed;

/** Refreshes the content view if the fragment is still added. */
final class ContentRefreshRunnable implements Runnable {
  private final AccountListObserver owner;

  @Override
  public final void run() {
    AccountListObserver observer = this.owner;
    // x() sets contentView to null, so the refresh only touches it after the s() check passes.
    if (observer.fragment.s()) {
      observer.fragment.contentView.updateHeader();
    }
  }

  public ContentRefreshRunnable(AccountListObserver observer) {
    this.owner = observer;
  }
}
