// Stands in for the async HTTP library's socket wrapper: one accepted connection and the address
// of its far end.
package unnamed;

import java.net.InetSocketAddress;
import java.net.Socket;

public final class NetworkSocket {
  public final Socket socket;
  public final InetSocketAddress remoteAddress;

  public NetworkSocket(Socket socket) {
    this.socket = socket;
    this.remoteAddress = (InetSocketAddress) socket.getRemoteSocketAddress();
  }
}
