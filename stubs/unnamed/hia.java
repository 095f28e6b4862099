// Stand-in for the async HTTP library's HttpConnectCallback (obfuscated name hia; outside code that
// can't be had): a(error, response) runs once the status and headers have arrived (response null on
// failure); the body follows through the response's data and end callbacks.
package unnamed;

public interface hia {
  void a(Exception error, hfw response);
}
