// Stands in for the async HTTP library's JSON object body (hhj) under its de-obfuscated name;
// json is the same object as b.
package unnamed;

public class JsonBody extends hhj {
  public final JsonPayload json;

  public JsonBody(byte[] raw) {
    super(raw);
    json = b;
  }
}
