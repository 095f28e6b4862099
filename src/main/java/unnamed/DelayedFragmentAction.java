/*
 * Defers a call to host.b with the stored fragment and token until the runnable is run, keeping
 * all three references until then.
 */
package unnamed;

final class DelayedFragmentAction implements Runnable {
  final fu host;
  final fd fragment;
  final ju token;

  public DelayedFragmentAction(fu host, fd fragment, ju token) {
    this.host = host;
    this.fragment = fragment;
    this.token = token;
  }

  @Override
  public final void run() {
    this.host.b(this.fragment, this.token);
  }
}
