// Stand-in for the async HTTP client (AndroidAsync's AsyncHttpClient; outside code that can't be
// had; hfr is the obfuscated name and extends it), on real sockets through HttpURLConnection. Each
// request runs on a thread of the fetcher's own pool:
// - a(request, callback) hands over the response once the status and headers are in, then its body
//   through the response's data and end callbacks;
// - executeFile/fetch(request, path, callback) write the body to a file, reporting progress;
// - fetch(request, callback) returns the body as text.
// https requests use the SSL context that SecurityUtils puts in sslContextHolder.
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class AsyncHttpFetcher {
  /** A settable slot, as the client's SSL middleware holds its context. */
  public static final class Holder<T> {
    public T value;
  }

  private static AsyncHttpFetcher instance;

  public final Holder<SSLContext> sslContextHolder = new Holder<>();
  private final ExecutorService executor;

  public AsyncHttpFetcher(ThreadFactory threads) {
    executor = Executors.newCachedThreadPool(threads);
  }

  public static AsyncHttpFetcher create() {
    return new AsyncHttpFetcher(new NamedThreadFactory("AsyncHttpFetcher"));
  }

  public static synchronized AsyncHttpFetcher getInstance() {
    if (instance == null) {
      instance = create();
    }
    return instance;
  }

  private HttpURLConnection open(HttpRequest request) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
    if (connection instanceof HttpsURLConnection && sslContextHolder.value != null) {
      ((HttpsURLConnection) connection).setSSLSocketFactory(sslContextHolder.value.getSocketFactory());
    }
    connection.setConnectTimeout(request.timeoutMillis > 0 ? request.timeoutMillis : 30_000);
    connection.setReadTimeout(request.timeoutMillis > 0 ? request.timeoutMillis : 60_000);
    connection.setRequestMethod(request.method());
    for (Map.Entry<String, String> header : request.c.asMap().entrySet()) {
      connection.setRequestProperty(header.getKey(), header.getValue());
    }
    if (request.body != null) {
      byte[] body = request.body.bytes();
      if (request.c.b("Content-Type") == null) {
        connection.setRequestProperty("Content-Type", request.body.contentType());
      }
      connection.setDoOutput(true);
      connection.setFixedLengthStreamingMode(body.length);
      try (OutputStream out = connection.getOutputStream()) {
        out.write(body);
      }
    }
    return connection;
  }

  private static hfw responseOf(HttpURLConnection connection) throws IOException {
    int code = connection.getResponseCode();
    HttpHeaders headers = new HttpHeaders();
    for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
      if (header.getKey() != null && !header.getValue().isEmpty()) {
        headers.set(header.getKey(), header.getValue().get(0));
      }
    }
    hfw response = new hfw(code, headers);
    response.message = connection.getResponseMessage();
    return response;
  }

  private static InputStream bodyOf(HttpURLConnection connection, HttpResponse response) throws IOException {
    InputStream in = response.getStatusCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
    if (in == null) {
      in = new java.io.ByteArrayInputStream(new byte[0]);
    }
    return "gzip".equalsIgnoreCase(response.headers().get("Content-Encoding")) ? new GZIPInputStream(in) : in;
  }

  /** execute: the response goes to callback once its head is in; its body follows by callbacks. */
  public HttpDownloadTask<HttpResponse> a(final HttpRequest request, final hia callback) {
    final HttpDownloadTask<HttpResponse> task = new HttpDownloadTask<>();
    executor.execute(() -> {
      HttpURLConnection connection = null;
      hfw response;
      try {
        connection = open(request);
        response = responseOf(connection);
      } catch (Exception e) {
        if (connection != null) {
          connection.disconnect();
        }
        task.fail(e);
        if (callback != null) {
          callback.a(e, null);
        }
        return;
      }
      task.set(response);
      if (callback != null) {
        callback.a(null, response);
      }
      Exception failure = null;
      try (InputStream in = bodyOf(connection, response)) {
        byte[] buffer = new byte[16384];
        for (int count = in.read(buffer); count >= 0 && !task.isCancelled(); count = in.read(buffer)) {
          hel data = response.dataCallback();
          if (count > 0 && data != null) {
            data.a(response, new hcx(buffer, count));
          }
        }
      } catch (Exception e) {
        failure = e;
      } finally {
        connection.disconnect();
      }
      heh end = response.endCallback();
      if (end != null) {
        end.a(failure);
      }
    });
    return task;
  }

  /**
   * Writes the body of the response to path, whatever its status (the callback reads the status);
   * only a transport error or a cancellation fails, and deletes the file.
   */
  public DownloadTask<File> executeFile(final HttpRequest request, final String path, final DownloadCallback callback) {
    final DownloadTask<File> task = new DownloadTask<>();
    executor.execute(() -> {
      HttpURLConnection connection = null;
      hfw response = null;
      File file = new File(path);
      try {
        connection = open(request);
        response = responseOf(connection);
        long total = connection.getContentLengthLong();
        if (file.getParentFile() != null) {
          file.getParentFile().mkdirs();
        }
        long received = 0;
        try (InputStream in = bodyOf(connection, response); OutputStream out = new FileOutputStream(file)) {
          byte[] buffer = new byte[16384];
          for (int count = in.read(buffer); count >= 0; count = in.read(buffer)) {
            if (task.isCancelled()) {
              throw new IOException("Download cancelled: " + request.url);
            }
            out.write(buffer, 0, count);
            received += count;
            if (callback != null) {
              callback.onProgress(received, total);
            }
          }
        }
        task.set(file);
        if (callback != null) {
          callback.onComplete(null, response, file);
        }
      } catch (Exception e) {
        file.delete();
        task.fail(e);
        if (callback != null && !task.isCancelled()) {
          callback.onComplete(e, response, null);
        }
      } finally {
        if (connection != null) {
          connection.disconnect();
        }
      }
    });
    return task;
  }

  public DownloadTask<File> fetch(HttpRequest request, String path, DownloadCallback callback) {
    return executeFile(request, path, callback);
  }

  /** execute with a connect callback. */
  public HttpDownloadTask<HttpResponse> fetch(HttpRequest request, hia callback) {
    return a(request, callback);
  }

  /** The body of a 200 response parsed as a JSON object. */
  public DownloadTask<JsonPayload> execute(HttpRequest request, final FetchCallback callback) {
    final DownloadTask<JsonPayload> task = new DownloadTask<>();
    final DownloadTask<String> text = fetch(request, callback);
    executor.execute(() -> {
      try {
        task.set(new JsonPayload(text.get()));
      } catch (java.util.concurrent.ExecutionException e) {
        task.fail(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
      } catch (Exception e) {
        task.fail(e);
      }
    });
    return task;
  }

  /**
   * The body of a 200 response parsed as a JSON object (a ResponseBody); the callback, when given,
   * gets onComplete(error, response, body).
   */
  public DownloadTask<JsonPayload> execute(HttpRequest request, final DownloadCallback callback) {
    final DownloadTask<JsonPayload> task = new DownloadTask<>();
    fetch(request, (FetchCallback) (error, response, text) -> {
      ResponseBody body = null;
      if (error == null) {
        try {
          body = new ResponseBody(text);
        } catch (Exception e) {
          error = e;
        }
      }
      if (error == null) {
        task.set(body);
      } else {
        task.fail(error);
      }
      if (callback != null) {
        callback.onComplete(error, response, body);
      }
    });
    return task;
  }

  /** execute with a JSON callback. */
  public DownloadTask<JsonPayload> fetch(HttpRequest request, DownloadCallback callback) {
    return execute(request, callback);
  }

  /** The body of a 200 response as UTF-8 text; any other status fails with an IOException. */
  public DownloadTask<String> fetch(final HttpRequest request, final FetchCallback callback) {
    final DownloadTask<String> task = new DownloadTask<>();
    executor.execute(() -> {
      HttpURLConnection connection = null;
      hfw response = null;
      try {
        connection = open(request);
        response = responseOf(connection);
        String text;
        try (InputStream in = bodyOf(connection, response)) {
          text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        if (response.getStatusCode() != 200) {
          throw new IOException("HTTP " + response.getStatusCode() + " for " + request.url);
        }
        task.set(text);
        if (callback != null) {
          callback.onCompleted(null, response, text);
        }
      } catch (Exception e) {
        task.fail(e);
        if (callback != null) {
          callback.onCompleted(e, response, null);
        }
      } finally {
        if (connection != null) {
          connection.disconnect();
        }
      }
    });
    return task;
  }
}
