// Stands in for the async HTTP library's server response (hjf) under its de-obfuscated names:
// code is the status code (a code set here wins over j), socket the connection.
package unnamed;

public class ServerResponseImpl extends hjf implements ServerResponse {
  public int code = 200;
  public final NetworkSocket socket;

  public ServerResponseImpl(NetworkSocket socket, his request) {
    super(socket, request);
    this.socket = socket;
  }

  @Override
  protected int status() {
    return code != 200 ? code : j;
  }

  @Override
  public void sendJson(JsonPayload json) {
    a(json);
  }

  @Override
  public void end() {
    a();
  }
}
