/*
 * Runnable that, when run, passes the fragment and callback captured at construction to
 * target.deliver.
 */
package unnamed;

final class CallbackRunnable implements Runnable {
  final CallbackTarget target;
  final Fragment argument;
  final Callback callback;

  public CallbackRunnable(CallbackTarget target, Fragment argument, Callback callback) {
    this.target = target;
    this.argument = argument;
    this.callback = callback;
  }

  @Override
  public final void run() {
    target.deliver(argument, callback);
  }
}
