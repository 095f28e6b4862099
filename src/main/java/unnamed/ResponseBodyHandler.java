/*
 * A data callback that, for each incoming chunk, calls a on the chunk's buffer with the listener's
 * shared responseBuffer, which ProtoResponseCallback later reads.
 */
package unnamed;

final class ResponseBodyHandler implements hel {
  public ResponseBodyHandler(HttpResponseListener httpResponseListener) {
    this.listener = httpResponseListener;
  }
  @Override
  public final void a(hcz data, hcx bodyBuffer) {
    bodyBuffer.a(listener.responseBuffer);
  }

  final HttpResponseListener listener;
}
