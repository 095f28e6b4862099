// Stands in for the async HTTP library's JSON object body: b is the parsed object (null when the
// bytes are not a JSON object).
package unnamed;

import java.nio.charset.StandardCharsets;

public class hhj implements hhg {
  public final JsonPayload b;
  private final byte[] raw;

  public hhj(byte[] raw) {
    this.raw = raw;
    JsonPayload parsed;
    try {
      parsed = new JsonPayload(new String(raw, StandardCharsets.UTF_8));
    } catch (org.json.JSONException ex) {
      parsed = null;
    }
    b = parsed;
  }

  @Override
  public byte[] bytes() {
    return raw;
  }
}
