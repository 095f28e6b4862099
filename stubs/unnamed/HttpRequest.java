// Stand-in for the async HTTP library's AsyncHttpRequest (outside code that can't be had; hfv is
// the obfuscated name and extends it): a URL, headers (field c) and an optional body. A request with
// a body is sent as POST, any other as GET. a() asks for a gzip-encoded response, which the fetcher
// decodes.
package unnamed;

public class HttpRequest {
  public final String url;
  public final HttpHeaders c = new HttpHeaders();
  public StringBody body;
  /** Connect and read timeout in milliseconds; 0 keeps the defaults (30 s connect, 60 s read). */
  public int timeoutMillis;

  public HttpRequest(String url) {
    this(url, null);
  }

  /** The second argument is the method; null picks it from the body (POST with one, else GET). */
  public HttpRequest(String url, String method) {
    this.url = url;
    this.method = method;
    c.set("User-Agent", "Expeditions");
  }

  private final String method;

  public HttpRequest setHeader(String name, String value) {
    c.set(name, value);
    return this;
  }

  /** setHeader. */
  public HttpRequest addHeader(String name, String value) {
    return setHeader(name, value);
  }

  /** setHeader. */
  public HttpRequest b(String name, String value) {
    return setHeader(name, value);
  }

  /** Accepts a gzip-encoded response. */
  public HttpRequest a() {
    c.set("Accept-Encoding", "gzip");
    return this;
  }

  String method() {
    return method != null ? method : body != null ? "POST" : "GET";
  }
}
