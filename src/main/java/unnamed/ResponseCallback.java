/*
 * Adapts a het callback to hia by casting the result to hfw and forwarding it with the error.
 */
package unnamed;

final class ResponseCallback implements het {
  final hia callback;

  public ResponseCallback(hia callback) {
    this.callback = callback;
  }

  @Override
  public final void a(final Exception error, final Object result) {
    final hfw response = (hfw) result;
    callback.a(error, response);
  }
}
