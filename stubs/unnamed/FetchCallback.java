// Stand-in for the async HTTP library's string-fetch callback (outside code that can't be had): told
// the error, the response and the body text once a fetch ends.
package unnamed;

public interface FetchCallback {
  void onCompleted(Exception error, HttpResponse response, String result);
}
