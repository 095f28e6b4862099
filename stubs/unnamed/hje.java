// Stands in for the async HTTP library's end-of-stream callback of a response: closes the stream
// and ends the response (a 500 when the pump failed before the head was sent).
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class hje implements heh {
  private final hjf response;
  private final InputStream stream;

  public hje(hjf response, InputStream stream) {
    this.response = response;
    this.stream = stream;
  }

  @Override
  public void a(Exception exception) {
    try {
      stream.close();
    } catch (IOException ignored) {
    }
    if (exception != null) {
      response.j = 500;
    }
    response.a();
  }
}
