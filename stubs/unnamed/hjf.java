// Stands in for the async HTTP library's server response: j the status code, b the headers, c
// the content length (-1 unknown), e the request. Writes HTTP/1.1 on the connection's socket and
// closes the connection when ended. A HEAD request gets the head only.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class hjf implements hja {
  public int j = 200;
  public final ServerHeaders b = new ServerHeaders();
  public long c = -1L;
  public final his e;
  private final NetworkSocket connection;
  private boolean headWritten;
  private boolean ended;

  public hjf(NetworkSocket connection, his request) {
    this.connection = connection;
    this.e = request;
  }

  /** The status code that is sent. */
  protected int status() {
    return j;
  }

  @Override
  public synchronized void d() {
    if (headWritten || ended) {
      return;
    }
    headWritten = true;
    int code = status();
    if (b.b("Content-Length") == null && c >= 0) {
      b.b("Content-Length", String.valueOf(c));
    }
    // Every response here carries Connection: close, and the socket is closed once the response
    // ends, so a connection serves one request in this stub, unlike the library's server, which
    // can keep a keep-alive connection open for further requests.
    b.b("Connection", "close");
    StringBuilder head = new StringBuilder();
    head.append("HTTP/1.1 ").append(code).append(' ').append(reason(code)).append("\r\n");
    for (String[] line : b.lines()) {
      head.append(line[0]).append(": ").append(line[1]).append("\r\n");
    }
    head.append("\r\n");
    try {
      OutputStream out = connection.socket.getOutputStream();
      out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
    } catch (IOException ex) {
      close();
    }
  }

  @Override
  public synchronized void a(byte[] buffer, int offset, int length) throws IOException {
    if (ended) {
      throw new IOException("Response already ended");
    }
    d();
    if (!"HEAD".equals(e.r)) {
      connection.socket.getOutputStream().write(buffer, offset, length);
    }
  }

  /** Sends the text with its content type and ends the response. */
  public synchronized void send(String contentType, String body) {
    if (ended) {
      return;
    }
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    b.b("Content-Type", contentType);
    b.b("Content-Length", String.valueOf(bytes.length));
    try {
      a(bytes, 0, bytes.length);
    } catch (IOException ignored) {
    }
    a();
  }

  @Override
  public void a(JsonPayload json) {
    send("application/json; charset=utf-8", json.toString());
  }

  @Override
  public synchronized void a() {
    if (ended) {
      return;
    }
    if (!headWritten) {
      if (b.b("Content-Length") == null) {
        b.b("Content-Length", "0");
      }
      d();
    }
    ended = true;
    close();
  }

  @Override
  public void b() {
    a();
  }

  @Override
  public synchronized boolean f() {
    return !ended;
  }

  private void close() {
    ended = true;
    try {
      connection.socket.getOutputStream().flush();
    } catch (IOException ignored) {
    }
    try {
      connection.socket.close();
    } catch (IOException ignored) {
    }
  }

  private static String reason(int code) {
    switch (code) {
      case 200: return "OK";
      case 204: return "No Content";
      case 206: return "Partial Content";
      case 400: return "Bad Request";
      case 403: return "Forbidden";
      case 404: return "Not Found";
      case 416: return "Range Not Satisfiable";
      case 500: return "Internal Server Error";
      case 503: return "Service Unavailable";
      default: return "Status";
    }
  }
}
