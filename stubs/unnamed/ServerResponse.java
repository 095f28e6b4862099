// Stands in for the async HTTP library's server response (hja) under its de-obfuscated names.
package unnamed;

public interface ServerResponse extends hja {
  void send(String contentType, String body);

  void sendJson(JsonPayload json);

  void end();
}
