package unnamed;

final class ResponseBodyHandler implements BodyCallback {
  public ResponseBodyHandler(HttpResponseListener httpResponseListener) {
    this.listener = httpResponseListener;
  }
  @Override
  public final void onBody(HttpResponseData data, ByteBuffer2 bodyBuffer) {
    // Appends each body chunk to the listener's buffer until the end callback parses it.
    bodyBuffer.transferTo(listener.responseBuffer);
  }

  final HttpResponseListener listener;
}
