// Stand-in for the async HTTP library's HttpConnectCallback under its readable name (outside code
// that can't be had): onResult(error, response) once the response's head is in; the same callback
// as hia.
package unnamed;

public interface ConnectCallback extends hia {
  void onResult(Exception error, HttpResponse response);

  @Override
  default void a(Exception error, hfw response) {
    onResult(error, response);
  }
}
