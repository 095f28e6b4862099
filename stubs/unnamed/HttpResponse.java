// Stand-in for the async HTTP library's AsyncHttpResponse (outside code that can't be had; hfw is the
// obfuscated name and extends it): status, headers, and the body handed to the data callback
// (a/setDataCallback) part by part, then the end callback (b/setEndCallback).
package unnamed;

public class HttpResponse implements hcz {
  private final int code;
  private final HttpHeaders headers;
  private hel dataCallback;
  private heh endCallback;

  HttpResponse(int code, HttpHeaders headers) {
    this.code = code;
    this.headers = headers;
  }

  public int getStatusCode() {
    return code;
  }

  public int code() {
    return code;
  }

  /** code. */
  public int h() {
    return code;
  }

  public HttpHeaders headers() {
    return headers;
  }

  /** headers. */
  public HttpHeaders m() {
    return headers;
  }

  /** The status line's message, e.g. "Not Found"; null when the server sent none. */
  public String c() {
    return message;
  }

  String message;

  public synchronized void setDataCallback(hel callback) {
    dataCallback = callback;
  }

  public void a(hel callback) {
    setDataCallback(callback);
  }

  public synchronized void setEndCallback(heh callback) {
    endCallback = callback;
  }

  public void b(heh callback) {
    setEndCallback(callback);
  }

  synchronized hel dataCallback() {
    return dataCallback;
  }

  synchronized heh endCallback() {
    return endCallback;
  }
}
