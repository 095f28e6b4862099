// Stands in for the async HTTP library's listen task: opens a listening socket on the loopback
// interface (any free port), registers it with the server's selector, puts it in the holder and
// hands every accepted connection to the listen callback on a thread of its own.
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public final class hcd implements Runnable {
  private final hcq server;
  private final hit callback;
  private final hcn holder;

  public hcd(hcq server, hit callback, hcn holder) {
    this.server = server;
    this.callback = callback;
    this.holder = holder;
  }

  @Override
  public void run() {
    final ServerSocket socket;
    try {
      socket = new ServerSocket();
      socket.setReuseAddress(true);
      socket.bind(new java.net.InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 50);
    } catch (IOException ex) {
      throw new IllegalStateException("Cannot listen", ex);
    }
    final hdv selector = server.b;
    final hcc listening = new hcc(socket);
    selector.a(listening);
    holder.a = listening;
    Thread accept = new Thread(() -> {
      while (!socket.isClosed()) {
        final Socket client;
        try {
          client = socket.accept();
        } catch (IOException ex) {
          break;
        }
        selector.a(client);
        Thread worker = new Thread(() -> {
          try {
            callback.a(new NetworkSocket(client));
          } catch (RuntimeException ex) {
            System.err.println(server.name + ": connection failed: " + ex);
            try {
              client.close();
            } catch (IOException ignored) {
            }
          } finally {
            if (client.isClosed()) {
              selector.b(client);
            }
          }
        }, server.name + "-connection");
        worker.setDaemon(true);
        worker.start();
      }
    }, server.name + "-accept");
    accept.setDaemon(true);
    accept.start();
  }
}
