// Stands in for the async HTTP library's AsyncHttpServer (router): routes by method and path
// regular expression (HEAD is served by the GET route), reads HTTP/1.1 requests from the
// connections its listen callback d receives, parses JSON and plain bodies (a plain body goes to
// the sink its handler set before the request completes), and answers 404 when no route matches.
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Unlike the library's non-blocking server, this stub serves each connection with blocking reads
 * on the thread that calls the listen callback d. It also reads the whole request body into memory
 * before the matching route's callback runs.
 */
public class hiv implements WebServer {
  private static final class Route {
    final String method;
    final Pattern pattern;
    final hjh callback;

    Route(String method, String regex, hjh callback) {
      this.method = method;
      this.pattern = Pattern.compile(regex);
      this.callback = callback;
    }
  }

  private final List<Route> routes = new ArrayList<>();

  /** The listen callback: serves one connection. */
  public final hit d = this::serve;

  /** Stops listening; the sockets belong to the server (hcq), which closes them. */
  public void a() {
  }

  /** Adds a GET route. */
  public void a(String regex, hjh callback) {
    addGet(regex, callback);
  }

  public synchronized void addGet(String regex, hjh callback) {
    routes.add(new Route("GET", regex, callback));
  }

  public synchronized void addPost(String regex, hjh callback) {
    routes.add(new Route("POST", regex, callback));
  }

  @Override
  public void get(String regex, RequestCallback callback) {
    addGet(regex, callback);
  }

  @Override
  public void post(String regex, RequestCallback callback) {
    addPost(regex, callback);
  }

  /** The content type for a file name. */
  public static String a(String path) {
    String lower = path.toLowerCase(Locale.ROOT);
    if (lower.endsWith(".json")) return "application/json";
    if (lower.endsWith(".zip")) return "application/zip";
    if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
    if (lower.endsWith(".png")) return "image/png";
    if (lower.endsWith(".html") || lower.endsWith(".htm")) return "text/html";
    if (lower.endsWith(".txt")) return "text/plain";
    if (lower.endsWith(".mp4")) return "video/mp4";
    return "application/octet-stream";
  }

  private synchronized hjh find(String method, String path) {
    String wanted = "HEAD".equals(method) ? "GET" : method;
    for (Route route : routes) {
      if (route.method.equals(wanted) && route.pattern.matcher(path).matches()) {
        return route.callback;
      }
    }
    return null;
  }

  private void serve(NetworkSocket connection) {
    ServerRequestImpl request;
    try {
      InputStream in = new BufferedInputStream(connection.socket.getInputStream());
      String line = readLine(in);
      if (line == null || line.isEmpty()) {
        connection.socket.close();
        return;
      }
      String[] parts = line.split(" ");
      if (parts.length < 2) {
        connection.socket.close();
        return;
      }
      ServerHeaders headers = new ServerHeaders();
      String header;
      while ((header = readLine(in)) != null && !header.isEmpty()) {
        int colon = header.indexOf(':');
        if (colon > 0) {
          headers.a(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
        }
      }
      request = new ServerRequestImpl(parts[0].toUpperCase(Locale.ROOT), parts[1], headers);
      byte[] body = readBody(in, headers);
      if (body != null) {
        String type = headers.b("Content-Type");
        hhg parsed = type != null && type.contains("json") ? new JsonBody(body) : new hhs(body);
        request.s = parsed;
        request.body = parsed;
      }
    } catch (IOException ex) {
      try {
        connection.socket.close();
      } catch (IOException ignored) {
      }
      return;
    }
    ServerResponseImpl response = new ServerResponseImpl(connection, request);
    hjh callback = find(request.r, request.f);
    if (callback == null) {
      response.j = 404;
      response.a();
      return;
    }
    try {
      callback.a(request, response);
      if (request.s instanceof hhs) {
        ((hhs) request.s).a(request);
      }
      if (request.a != null) {
        request.a.a(null);
      }
    } catch (RuntimeException ex) {
      System.err.println("Request " + request + " failed: " + ex);
      if (response.f()) {
        response.j = 500;
        response.a();
      }
    }
  }

  private static byte[] readBody(InputStream in, ServerHeaders headers) throws IOException {
    String length = headers.b("Content-Length");
    if (length != null) {
      int n = Integer.parseInt(length.trim());
      byte[] body = new byte[n];
      int read = 0;
      while (read < n) {
        int r = in.read(body, read, n - read);
        if (r < 0) {
          throw new IOException("Body ended early");
        }
        read += r;
      }
      return body;
    }
    String encoding = headers.b("Transfer-Encoding");
    if (encoding != null && encoding.toLowerCase(Locale.ROOT).contains("chunked")) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      while (true) {
        String size = readLine(in);
        if (size == null) {
          throw new IOException("Body ended early");
        }
        int semi = size.indexOf(';');
        int n = Integer.parseInt((semi < 0 ? size : size.substring(0, semi)).trim(), 16);
        if (n == 0) {
          while (true) {
            String trailer = readLine(in);
            if (trailer == null || trailer.isEmpty()) {
              break;
            }
          }
          return out.toByteArray();
        }
        byte[] chunk = new byte[n];
        int read = 0;
        while (read < n) {
          int r = in.read(chunk, read, n - read);
          if (r < 0) {
            throw new IOException("Body ended early");
          }
          read += r;
        }
        out.write(chunk);
        readLine(in);
      }
    }
    return null;
  }

  private static String readLine(InputStream in) throws IOException {
    ByteArrayOutputStream line = new ByteArrayOutputStream();
    int c;
    while ((c = in.read()) >= 0) {
      if (c == '\n') {
        break;
      }
      if (c != '\r') {
        line.write(c);
      }
    }
    if (c < 0 && line.size() == 0) {
      return null;
    }
    return new String(line.toByteArray(), StandardCharsets.ISO_8859_1);
  }
}
