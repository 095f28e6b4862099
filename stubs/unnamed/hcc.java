// Stands in for the async HTTP library's listening server socket: a() gives its port, b() stops
// it.
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.net.ServerSocket;

public final class hcc implements Closeable {
  private final ServerSocket socket;

  public hcc(ServerSocket socket) {
    this.socket = socket;
  }

  public int a() {
    return socket.getLocalPort();
  }

  public void b() {
    try {
      socket.close();
    } catch (IOException ignored) {
    }
  }

  @Override
  public void close() {
    b();
  }
}
