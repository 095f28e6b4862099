// Stand-in for the async HTTP library's AsyncHttpResponse under its obfuscated name (outside code
// that can't be had); the implementation is HttpResponse's.
package unnamed;

public class hfw extends HttpResponse {
  hfw(int code, HttpHeaders headers) {
    super(code, headers);
  }
}
