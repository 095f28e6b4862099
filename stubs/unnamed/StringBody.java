// Stand-in for the async HTTP library's StringBody (outside code that can't be had): a request body
// sent as UTF-8 text.
package unnamed;

import java.nio.charset.StandardCharsets;

public class StringBody {
  private final String text;

  public StringBody(String text) {
    this.text = text;
  }

  String contentType() {
    return "text/plain; charset=utf-8";
  }

  byte[] bytes() {
    return text.getBytes(StandardCharsets.UTF_8);
  }
}
