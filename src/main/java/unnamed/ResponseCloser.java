/*
 * Completion callback that ends a streamed response, first setting status 500 when the stream
 * reported an exception.
 */
package unnamed;

final class ResponseCloser implements CompletionCallback {

  final ServerResponse response;

  public ResponseCloser(ServerResponse paramResponse) {
    response = paramResponse;
  }

  @Override
  public final void onCompleted(Exception paramException) {
    if (paramException != null) {
      ((ServerResponseImpl) response).code = 500;
    }
    this.response.end();
  }
}
