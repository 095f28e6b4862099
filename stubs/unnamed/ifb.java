// Stand-in for gRPC's Channel (obfuscated name ifb) as the app's Poly stub uses it. A unary call is
// an HTTP POST of the request message's bytes (none for a call without one) to <base URL>/<method> with the call's headers; a 200
// body is parsed as the response message and handed to the observer (ifi) on a call thread, any
// other outcome reaches the observer as an IOException. The base URL is asked for at each call.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public class ifb {
  private static final ExecutorService CALLS = Executors.newCachedThreadPool(r -> {
    Thread thread = new Thread(r, "ifb-call");
    thread.setDaemon(true);
    return thread;
  });

  private final Supplier<String> baseUrl;

  public ifb(Supplier<String> baseUrl) {
    this.baseUrl = baseUrl;
  }

  public void a(String method, ProtoBase request, ProtoBase responseDefault, Map headers, ifi observer) {
    CALLS.execute(() -> {
      Object response;
      try {
        response = call(method, request, responseDefault, headers);
      } catch (Throwable e) {
        observer.a(e);
        return;
      }
      observer.a(response);
      observer.a();
    });
  }

  private Object call(String method, ProtoBase request, ProtoBase responseDefault, Map headers) throws IOException {
    String url = baseUrl.get() + "/" + method;
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    try {
      connection.setRequestMethod("POST");
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/x-protobuf");
      for (Object entry : headers.entrySet()) {
        Map.Entry header = (Map.Entry) entry;
        connection.setRequestProperty((String) header.getKey(), (String) header.getValue());
      }
      try (OutputStream out = connection.getOutputStream()) {
        out.write(request == null ? new byte[0] : request.toByteArray());
      }
      int code = connection.getResponseCode();
      if (code != 200) {
        throw new IOException("Got code " + code + " for " + url);
      }
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (InputStream in = connection.getInputStream()) {
        in.transferTo(bytes);
      }
      return ProtoBase.parseFrom(responseDefault, bytes.toByteArray());
    } finally {
      connection.disconnect();
    }
  }
}
