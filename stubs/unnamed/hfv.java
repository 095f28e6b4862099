// Stand-in for the async HTTP library's AsyncHttpRequest under its obfuscated name (outside code that
// can't be had); the implementation is HttpRequest's.
package unnamed;

public class hfv extends HttpRequest {
  public hfv(String url) {
    super(url);
  }
}
